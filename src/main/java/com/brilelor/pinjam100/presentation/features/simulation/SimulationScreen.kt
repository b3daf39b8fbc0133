package com.brilelor.pinjam100.presentation.features.simulation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.presentation.features.home.loanProduct
import com.brilelor.pinjam100.presentation.features.loan.InfoRow
import com.brilelor.pinjam100.presentation.features.loan.LoanPage
import com.brilelor.pinjam100.presentation.features.loan.monthlyInstallment
import com.brilelor.pinjam100.presentation.features.loan.percent
import com.brilelor.pinjam100.presentation.features.loan.rupiah

/** Installments by the server's rule: ceil(amount / tenor + amount * rate / 100). */
@Composable
fun SimulationScreen() {
    var amount by rememberSaveable { mutableStateOf("") }
    var tenor by rememberSaveable { mutableIntStateOf(loanProduct.tenors.first()) }
    val value = amount.toLongOrNull() ?: 0L
    LoanPage("Simulasi Pinjaman") {
        OutlinedTextField(
            value = amount,
            onValueChange = { amount = it.filter(Char::isDigit) },
            label = { Text("Jumlah Pinjaman") },
            prefix = { Text("Rp ") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Text("Tenor")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            loanProduct.tenors.forEach { t ->
                FilterChip(selected = tenor == t, onClick = { tenor = t }, label = { Text("$t bulan") })
            }
        }
        if (value > 0) {
            val monthly = monthlyInstallment(value, tenor, loanProduct.rate)
            InfoRow("Bunga", percent(loanProduct.rate))
            InfoRow("Angsuran per Bulan", rupiah(monthly))
            InfoRow("Total Pembayaran", rupiah(monthly * tenor))
        }
    }
}
