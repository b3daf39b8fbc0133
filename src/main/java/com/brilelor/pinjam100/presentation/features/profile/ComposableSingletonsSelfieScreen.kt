/*
 * Keeps the selfie screen's composable pieces as top-level lambda values, each created once when
 * first used and then reused. The ones with a LazyItemScope receiver can only be called inside a
 * lazy list's item scope. The others fill a column-scoped card body, an icon slot that takes no
 * arguments, and a preview.
 */
package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Intro line shown at the top of the selfie list
internal val selfieIntroItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Ambil selfie untuk melanjutkan verifikasi akun.",
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

// Title and hint above the camera area
internal val selfieHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The bold title is a copy of titleMedium with only the weight changed, and spacedBy(4.dp)
        // puts 4 dp between it and the hint below.
        Text(
            text = "Pastikan wajah terlihat jelas",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        // onSurfaceVariant with bodySmall keeps this hint visually below the title.
        Text(
            text = "Posisikan wajah di dalam area panduan dan pastikan pencahayaan cukup.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The 8 dp spacer sits inside the same list item, so the gap moves with the guide if items are
 * reordered.
 */
internal val selfieGuideListItem: @Composable LazyItemScope.() -> Unit = {
    SelfieGuide()
    Spacer(Modifier.height(8.dp))
}

/**
 * The contentDescription gives accessibility services a spoken label for the icon.
 */
internal val backNavigationIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Kembali",
        tint = MaterialTheme.colorScheme.onSurface
    )
}

// Content of the guide card
internal val selfieGuideCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // These three rows keep this fixed order. spacedBy(12.dp) adds two 12 dp gaps, all within
        // 16 dp padding on every side.
        SelfieGuideItem(Icons.Filled.CheckCircle, "Wajah menghadap kamera")
        SelfieGuideItem(Icons.Filled.LightMode, "Gunakan pencahayaan yang cukup")
        SelfieGuideItem(Icons.Filled.Person, "Lepaskan masker atau penutup wajah")
    }
}

/**
 * The preview gives SelfieScreen a fixed id string, so it renders without real data.
 */
internal val selfieScreenPreviewContent: @Composable () -> Unit = {
    SelfieScreen("00000000-0000-0000-0000-000000000000")
}
