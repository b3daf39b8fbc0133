/*
 * Holds composable lambdas as fields of a singleton object, so each lambda is created once and the
 * same instance is reused for a lazy-list item, a navigation icon and a preview.
 */
package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the summary screen.
internal object ComposableSingletonsSummaryScreen {

    /**
     * The LazyItemScope receiver means this lambda only fits where a lazy list expects item
     * content, and its colour and type come from MaterialTheme when composed.
     */
    internal val summaryIntroItem: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Periksa kembali data Anda sebelum menyimpan.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }

    /**
     * The AutoMirrored arrow flips in right-to-left layouts, and the content description gives
     * screen readers a label for this text-free icon.
     */
    internal val backNavigationIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali", tint = MaterialTheme.colorScheme.onSurface)
    }

    /**
     * Calls SummaryScreen with a fixed string as its only argument.
     */
    internal val summaryScreenPreviewContent: @Composable () -> Unit = {
        SummaryScreen("00000000-0000-0000-0000-000000000000")
    }
}
