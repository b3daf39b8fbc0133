/*
 * Bundles the background color, content color, icon and text that a status badge is drawn with.
 */
package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class StatusBadgeConfig(
    val bgColor: Color,
    val contentColor: Color,
    val icon: ImageVector,
    val text: String
)
