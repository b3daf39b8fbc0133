/*
 * Holds the two disbursement pages. The first asks the user to confirm sending the approved loan
 * amount and calls onDisburse. The second confirms the transfer with the bank details from the
 * resulting Disbursement. Loading and error come from DisbursementUiState, and neither page
 * changes state itself.
 */
package com.brilelor.pinjam100.presentation.features.loan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.domain.model.disbursement.Disbursement
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication
import com.brilelor.pinjam100.presentation.viewmodel.disbursement.DisbursementUiState

@Composable
fun DisbursementScreen(application: LoanApplication?, state: DisbursementUiState, onDisburse: () -> Unit) {
    LoanPage("Pencairan Dana") {
        // Without an application the details are skipped, and the button below stays disabled.
        application?.let {
            InfoRow("Nomor Pengajuan", it.applicationId)
            InfoRow("Jumlah Dicairkan", rupiah(it.loanAmount))
        }
        Text("Dana akan ditransfer ke rekening bank yang Anda daftarkan.")
        ErrorText(state.errorMessage)
        // Disabled while a request runs, so further taps do not call onDisburse again until
        // isLoading clears.
        Button(
            onClick = onDisburse,
            enabled = application != null && !state.isLoading,
            modifier = Modifier.fillMaxWidth()
        ) { Text("Cairkan Dana") }
    }
}

@Composable
fun DisbursementSuccessScreen(disbursement: Disbursement?, onDone: () -> Unit) {
    LoanPage("Pencairan Berhasil") {
        Icon(Icons.Filled.CheckCircle, contentDescription = null, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
        Text("Dana berhasil dicairkan ke rekening Anda.")
        // A null disbursement leaves only the icon, the message and the done button.
        disbursement?.let {
            InfoRow("Jumlah", rupiah(it.amount))
            InfoRow("Bank", it.namaBank)
            InfoRow("No. Rekening", it.noRekening)
            InfoRow("Atas Nama", it.accountHolder)
            InfoRow("No. Referensi", it.referenceNumber)
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Selesai") }
    }
}
