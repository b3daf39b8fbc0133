/*
 * Keeps two composable lambdas as shared single instances: the bold "Bayar Sekarang" label drawn
 * inside a button's row, and a preview body that renders NotificationScreen with no arguments.
 */
package com.brilelor.pinjam100.presentation.features.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsNotificationScreenKt {
  val payNowButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Bayar Sekarang", fontWeight = FontWeight.Bold)
  }

  val notificationScreenPreviewContent: @Composable () -> Unit = {
    NotificationScreen()
  }
}
