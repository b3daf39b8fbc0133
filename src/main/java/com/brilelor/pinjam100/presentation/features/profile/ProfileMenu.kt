/*
 * Describes one profile menu row; its click action does nothing unless one is given.
 */
package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ProfileMenu(
    val icon: ImageVector,
    val title: String,
    val description: String,
    val onClick: () -> Unit = {}
)
