/*
 * Shows unpaid installment bills with a filter, a pull-to-refresh list and a payment dialog. The
 * screen keeps two pieces of local state. The chosen filter narrows the list on each composition.
 * The selected installment can be set by the rows or by an optional openId, and the dialog shows
 * while it is non-null. Paying goes through onPay. The caller supplies the list, the loading flag
 * and the error, and the same error appears on the page and in the dialog. installmentStatusLabel
 * turns a status string into the label used on cards and in the dialog.
 */
package com.brilelor.pinjam100.presentation.features.installment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.domain.model.installment.LoanInstallment
import com.brilelor.pinjam100.presentation.components.PullToRefreshContainer
import com.brilelor.pinjam100.presentation.features.loan.ErrorText
import com.brilelor.pinjam100.presentation.features.loan.InfoRow
import com.brilelor.pinjam100.presentation.features.loan.rupiah

/**
 * Any status other than PAID or OVERDUE, including an unknown one, is shown as unpaid.
 */
internal fun installmentStatusLabel(status: String): String = when (status) {
    "PAID" -> "Sudah Dibayar"
    "OVERDUE" -> "Terlambat"
    else -> "Belum Dibayar"
}

@Composable
fun InstallmentBillCard(installment: LoanInstallment, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Angsuran ke-${installment.installmentNumber}", style = MaterialTheme.typography.labelMedium)
                Text(rupiah(installment.installmentAmount), style = MaterialTheme.typography.titleMedium)
                Text("Jatuh tempo ${installment.dueDate}", style = MaterialTheme.typography.bodySmall)
            }
            Text(installmentStatusLabel(installment.status), style = MaterialTheme.typography.labelLarge)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoanInstallmentBillListScreen(
    installments: List<LoanInstallment>,
    isLoading: Boolean,
    errorMessage: String?,
    onRefresh: () -> Unit,
    onPay: (LoanInstallment) -> Unit,
    onBack: () -> Unit,
    openId: String? = null,
) {
    // Both states survive recomposition but reset when the screen leaves composition.
    var filter by remember { mutableStateOf(InstallmentFilter.ALL) }
    val selectedInstallment = remember { mutableStateOf<LoanInstallment?>(null) }
    // A bill opened from a notification shows its detail once it has loaded.
    LaunchedEffect(installments) {
        // The effect runs again each time a new installments list arrives. It selects a bill only
        // when nothing is selected. firstOrNull gives null when the bill is missing or already
        // PAID, so a later list can still open it. Because openId stays set, closing the dialog
        // and then receiving a new list selects the same bill again.
        if (openId != null && selectedInstallment.value == null) {
            selectedInstallment.value = installments.firstOrNull { it.id == openId && it.status != "PAID" }
        }
    }
    // The OVERDUE filter keeps only OVERDUE bills. Every other filter keeps everything not yet
    // PAID, so paid installments never appear in this list.
    val bills = installments.filter { if (filter == InstallmentFilter.OVERDUE) it.status == "OVERDUE" else it.status != "PAID" }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = ComposableSingletonsLoanInstallmentListScreen.titleContent,
            navigationIcon = {
                IconButton(onClick = onBack, content = ComposableSingletonsLoanInstallmentListScreen.backIconContent)
            }
        )
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per InstallmentFilter entry. Tapping a chip sets the filter, and the list
            // is filtered again on the next composition.
            InstallmentFilter.entries.forEach { FilterChip(selected = filter == it, onClick = { filter = it }, label = { Text(it.label) }) }
        }
        Column(Modifier.padding(horizontal = 16.dp)) { ErrorText(errorMessage) }
        PullToRefreshContainer(isRefreshing = isLoading, onRefresh = onRefresh, modifier = Modifier.weight(1f)) {
            if (bills.isEmpty() && !isLoading) Text("Tidak ada tagihan.", Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxSize()) {
                // Items are keyed by installment id through InstallmentItemKey. The row content
                // receives the selection state, which is what opens the dialog below. The casts
                // adapt the helper objects to the lambda types that items expects.
                items(
                    count = bills.size,
                    key = InstallmentItemKey({ (it as LoanInstallment).id }, bills) as (Int) -> Any,
                    contentType = InstallmentItemContentType(InstallmentNoItemKey, bills),
                    itemContent = InstallmentItemContent(bills, selectedInstallment) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
    // The dialog holds the installment object captured when it was selected, so a refresh does not
    // change what it shows until it is closed and reopened.
    selectedInstallment.value?.let { installment ->
        AlertDialog(
            onDismissRequest = { selectedInstallment.value = null },
            title = { Text("Angsuran ke-${installment.installmentNumber}") },
            text = {
                Column {
                    InfoRow("Jumlah", rupiah(installment.installmentAmount))
                    InfoRow("Jatuh Tempo", installment.dueDate)
                    InfoRow("Status", installmentStatusLabel(installment.status))
                    // The error is repeated here because the dialog covers the page. The pay
                    // button below is disabled while isLoading is true, and the dialog stays open
                    // after onPay.
                    ErrorText(errorMessage)
                }
            },
            confirmButton = { Button(onClick = { onPay(installment) }, enabled = !isLoading) { Text("Bayar Sekarang") } },
            dismissButton = {
                TextButton(onClick = { selectedInstallment.value = null }, content = ComposableSingletonsLoanInstallmentListScreen.closeButtonContent)
            }
        )
    }
}
