/*
 * Holds the two steps of the application form. LoanApplicationScreen edits the amount, tenor and
 * purpose, and LoanReviewScreen summarises them before submission. Both read the same
 * LoanApplicationUiState and report edits and taps through callbacks, so the state holder keeps
 * the values between the two steps.
 */
package com.brilelor.pinjam100.presentation.features.loan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.presentation.features.home.loanProduct
import com.brilelor.pinjam100.presentation.viewmodel.loanapplication.LoanApplicationUiState

@Composable
fun LoanApplicationScreen(
    state: LoanApplicationUiState,
    availableLimit: Double?,
    onAmountChange: (String) -> Unit,
    onTenorChange: (Int) -> Unit,
    onPurposeChange: (String) -> Unit,
    onNext: () -> Unit,
) {
    LoanPage("Ajukan Pinjaman") {
        // Shown only when a limit is known; the value is truncated to whole rupiah.
        availableLimit?.let { Text("Limit tersedia: ${rupiah(it.toLong())}") }
        OutlinedTextField(
            value = state.amount,
            onValueChange = onAmountChange,
            label = { Text("Jumlah Pinjaman") },
            prefix = { Text("Rp ") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Text("Tenor")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tenor choices come from the shared loanProduct, so they match the tenor text on the
            // home screen.
            loanProduct.tenors.forEach { t ->
                FilterChip(selected = state.tenor == t, onClick = { onTenorChange(t) }, label = { Text("$t bulan") })
            }
        }
        OutlinedTextField(
            value = state.purpose,
            onValueChange = onPurposeChange,
            label = { Text("Tujuan Pinjaman") },
            modifier = Modifier.fillMaxWidth()
        )
        // Enabled only when the amount parses as a Long above zero and the purpose has non-space
        // text. "abc", "1.000" or "-5" keep it disabled, and "5000000" enables it.
        Button(
            onClick = onNext,
            enabled = (state.amount.toLongOrNull() ?: 0L) > 0 && state.purpose.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) { Text("Lanjut") }
    }
}

@Composable
fun LoanReviewScreen(state: LoanApplicationUiState, onSubmit: () -> Unit) {
    // An amount that does not parse counts as 0 here.
    val amount = state.amount.toLongOrNull() ?: 0L
    val monthly = monthlyInstallment(amount, state.tenor, LOAN_INTEREST_RATE)
    LoanPage("Ringkasan Pinjaman") {
        InfoRow("Jumlah Pinjaman", rupiah(amount))
        InfoRow("Tenor", "${state.tenor} bulan")
        InfoRow("Bunga", percent(LOAN_INTEREST_RATE))
        InfoRow("Angsuran per Bulan", rupiah(monthly))
        // The total is the monthly figure times the tenor: a monthly 450000 over 12 months gives
        // 5400000.
        InfoRow("Total Pembayaran", rupiah(monthly * state.tenor))
        InfoRow("Tujuan", state.purpose)
        ErrorText(state.errorMessage)
        Button(onClick = onSubmit, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) { Text("Ajukan") }
    }
}
