/*
 * Shows an application's outcome through one shared StatusPage layout. LoanApprovalScreen uses it
 * for an approved loan, with an action that continues to disbursement. LoanApplicationStatusScreen
 * uses it with the rejection reason as the message. Both draw nothing while the application is
 * null.
 */
package com.brilelor.pinjam100.presentation.features.loan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication

@Composable
private fun StatusPage(title: String, application: LoanApplication, message: String?, action: String, onAction: () -> Unit) {
    // When loanStatusOf returns null, no icon is drawn and the raw status string becomes the
    // heading.
    val status = loanStatusOf(application.status)
    LoanPage(title) {
        status?.let { Icon(it.icon, contentDescription = it.label, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary) }
        Text(status?.label ?: application.status, style = MaterialTheme.typography.headlineSmall)
        // A null message adds no line.
        message?.let { Text(it) }
        InfoRow("Nomor Pengajuan", application.applicationId)
        InfoRow("Jumlah Pinjaman", rupiah(application.loanAmount))
        InfoRow("Tenor", "${application.tenorMonths} bulan")
        Button(onClick = onAction, modifier = Modifier.fillMaxWidth()) { Text(action) }
    }
}

@Composable
fun LoanApprovalScreen(application: LoanApplication?, onContinue: () -> Unit) {
    application ?: return
    StatusPage(
        "Pengajuan Disetujui", application,
        "Pinjaman Anda disetujui dan siap dicairkan ke rekening Anda.", "Lanjut Pencairan", onContinue
    )
}

@Composable
fun LoanApplicationStatusScreen(application: LoanApplication?, onDone: () -> Unit) {
    application ?: return
    // A null rejectionReason means the page has no message line.
    StatusPage("Status Pengajuan", application, application.rejectionReason, "Kembali", onDone)
}
