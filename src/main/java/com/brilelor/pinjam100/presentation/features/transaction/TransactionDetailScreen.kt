package com.brilelor.pinjam100.presentation.features.transaction

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import com.brilelor.pinjam100.domain.model.disbursement.Disbursement
import com.brilelor.pinjam100.domain.model.installment.LoanInstallment
import com.brilelor.pinjam100.presentation.features.installment.installmentStatusLabel
import com.brilelor.pinjam100.presentation.features.loan.ErrorText
import com.brilelor.pinjam100.presentation.features.loan.InfoRow
import com.brilelor.pinjam100.presentation.features.loan.LoanPage
import com.brilelor.pinjam100.presentation.features.loan.rupiah

@Composable
fun TransactionDisbursementDetailScreen(disbursement: Disbursement?, isLoading: Boolean, errorMessage: String?) {
    LoanPage("Detail Pencairan") {
        if (isLoading) CircularProgressIndicator()
        ErrorText(errorMessage)
        disbursement ?: return@LoanPage
        InfoRow("Jumlah", rupiah(disbursement.amount))
        InfoRow("Bank", disbursement.namaBank)
        InfoRow("No. Rekening", disbursement.noRekening)
        InfoRow("Atas Nama", disbursement.accountHolder)
        InfoRow("No. Referensi", disbursement.referenceNumber)
        InfoRow("Tanggal", disbursement.disbursedDate.take(10))
    }
}

@Composable
fun TransactionInstallmentDetailScreen(installment: LoanInstallment?, isLoading: Boolean, errorMessage: String?) {
    LoanPage("Detail Pembayaran Angsuran") {
        if (isLoading) CircularProgressIndicator()
        ErrorText(errorMessage)
        installment ?: return@LoanPage
        InfoRow("Angsuran ke", installment.installmentNumber)
        InfoRow("Jumlah Dibayar", rupiah(installment.paidAmount))
        InfoRow("Tanggal Bayar", installment.paidDate ?: "-")
        InfoRow("Status", installmentStatusLabel(installment.status))
    }
}
