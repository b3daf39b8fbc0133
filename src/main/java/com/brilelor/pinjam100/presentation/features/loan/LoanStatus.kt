/*
 * A fixed set of loan states, each pairing a display label with a filled Material icon for showing
 * the status in the UI.
 */
package com.brilelor.pinjam100.presentation.features.loan

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pending
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.ui.graphics.vector.ImageVector

enum class LoanStatus(
    val label: String,
    val icon: ImageVector
) {
    PENGAJUAN("Diproses", Icons.Filled.Pending),
    BERJALAN("Sedang Berjalan", Icons.Filled.PlayCircle),
    LUNAS("Lunas", Icons.Filled.CheckCircle),
    DITOLAK("Ditolak", Icons.Filled.Close),
    /**
     * DITOLAK and DIBATALKAN share the Close icon, so only their labels tell them apart.
     */
    DIBATALKAN("Dibatalkan", Icons.Filled.Close)
}
