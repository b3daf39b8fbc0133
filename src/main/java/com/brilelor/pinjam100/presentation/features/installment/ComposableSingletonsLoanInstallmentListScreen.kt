/*
 * Keeps fixed composable lambdas (title text, back-arrow icon, a blank slot and a close label) as
 * vals of one object, so each lambda instance is created once and shared.
 */
package com.brilelor.pinjam100.presentation.features.installment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsLoanInstallmentListScreen {
    internal val titleContent: @Composable () -> Unit = {
        Text(text = "Tagihan Angsuran", fontWeight = FontWeight.SemiBold)
    }

    internal val backIconContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Kembali")
    }

    /**
     * Draws nothing, for slots that must be filled but stay blank.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * Its RowScope receiver means it only fits slots invoked inside a Row scope.
     */
    internal val closeButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Tutup")
    }
}
