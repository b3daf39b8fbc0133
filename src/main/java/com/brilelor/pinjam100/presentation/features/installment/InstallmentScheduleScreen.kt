/*
 * Lists every installment of a loan in schedule order. Loading and error indicators sit above the
 * list, and a button to the bills list is pinned below it.
 */
package com.brilelor.pinjam100.presentation.features.installment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.domain.model.installment.LoanInstallment
import com.brilelor.pinjam100.presentation.features.loan.ErrorText

@Composable
fun InstallmentScheduleScreen(
    installments: List<LoanInstallment>,
    isLoading: Boolean,
    errorMessage: String?,
    onBills: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Text("Jadwal Angsuran", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        Column(Modifier.padding(horizontal = 16.dp)) {
            if (isLoading) CircularProgressIndicator()
            ErrorText(errorMessage)
        }
        // weight(1f) gives the list the space between the header and the button, which keeps the
        // button on screen.
        LazyColumn(Modifier.weight(1f)) {
            // Sorted by installmentSequence on each composition and keyed by id; ids must be
            // unique because LazyColumn rejects duplicate keys. Rows get an empty click action, so
            // the schedule is read-only.
            items(installments.sortedBy { it.installmentSequence }, key = { it.id }) { InstallmentBillCard(it) {} }
        }
        Button(onClick = onBills, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Lihat Tagihan") }
    }
}
