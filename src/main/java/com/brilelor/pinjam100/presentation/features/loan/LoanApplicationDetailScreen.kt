/*
 * Shows one loan application's details, with loading and error indicators at the top. A schedule
 * button appears for loans that are in progress or paid off.
 */
package com.brilelor.pinjam100.presentation.features.loan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication

@Composable
fun LoanApplicationDetailScreen(
    application: LoanApplication?,
    isLoading: Boolean,
    errorMessage: String?,
    onSchedule: (LoanApplication) -> Unit,
) {
    LoanPage("Detail Pinjaman") {
        if (isLoading) CircularProgressIndicator()
        ErrorText(errorMessage)
        // Stops after the indicators when the application has not loaded, which leaves the rest of
        // the page empty.
        application ?: return@LoanPage
        InfoRow("Nomor Pengajuan", application.applicationId)
        InfoRow("Jumlah Pinjaman", rupiah(application.loanAmount))
        InfoRow("Tenor", "${application.tenorMonths} bulan")
        InfoRow("Bunga", percent(application.interestRate))
        InfoRow("Tujuan", application.purpose ?: "-")
        // An unrecognised status falls back to the raw string.
        InfoRow("Status", loanStatusOf(application.status)?.label ?: application.status)
        application.rejectionReason?.let { Text(it) }
        // Only BERJALAN and LUNAS get the button to open an installment schedule. The check
        // compares the status string with the enum names.
        if (application.status == LoanStatus.BERJALAN.name || application.status == LoanStatus.LUNAS.name) {
            Button(onClick = { onSchedule(application) }, modifier = Modifier.fillMaxWidth()) { Text("Jadwal Angsuran") }
        }
    }
}
