/*
 * Shows the confirmation page after an installment is paid: a check icon, a message, the paid
 * installment's number, amount and payment date when present, and a done button that calls onDone.
 */
package com.brilelor.pinjam100.presentation.features.installment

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
import com.brilelor.pinjam100.domain.model.installment.LoanInstallment
import com.brilelor.pinjam100.presentation.features.loan.InfoRow
import com.brilelor.pinjam100.presentation.features.loan.LoanPage
import com.brilelor.pinjam100.presentation.features.loan.rupiah

@Composable
fun InstallmentPaymentSuccessScreen(installment: LoanInstallment?, onDone: () -> Unit) {
    LoanPage("Pembayaran Berhasil") {
        Icon(Icons.Filled.CheckCircle, contentDescription = null, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
        Text("Angsuran Anda telah dibayar.")
        // With a null installment, only the icon, the message and the button appear.
        installment?.let {
            InfoRow("Angsuran ke", it.installmentNumber)
            InfoRow("Jumlah Dibayar", rupiah(it.paidAmount))
            // A missing payment date shows "-".
            InfoRow("Tanggal Bayar", it.paidDate ?: "-")
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Selesai") }
    }
}
