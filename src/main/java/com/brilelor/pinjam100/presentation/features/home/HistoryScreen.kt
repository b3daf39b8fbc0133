/*
 * Renders the transaction history list. HistoryScreen lays out a title, any error text and a
 * pull-to-refresh list, and TransactionItem draws each row. Rows come from TransactionItemContent:
 * it reads the transaction at a row index, remembers a TransactionClickAction built from that
 * transaction and both click callbacks, and passes it to TransactionItem as onClick. The caller
 * owns the list, the loading flag and the error, and a refresh only calls onRefresh.
 */
package com.brilelor.pinjam100.presentation.features.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.domain.model.transaction.TransactionHistory
import com.brilelor.pinjam100.domain.model.transaction.TransactionType
import com.brilelor.pinjam100.presentation.components.PullToRefreshContainer
import com.brilelor.pinjam100.presentation.features.loan.ErrorText
import com.brilelor.pinjam100.presentation.features.loan.rupiah

/**
 * Any type other than DISBURSEMENT is labelled as an installment payment. toLong cuts the amount
 * to a whole number before formatting, so 150000.75 shows as 150000.
 */
@Composable
fun TransactionItem(transaction: TransactionHistory, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(
                    if (transaction.type == TransactionType.DISBURSEMENT) "Pencairan Dana" else "Pembayaran Angsuran",
                    style = MaterialTheme.typography.labelMedium
                )
                Text(rupiah(transaction.amount.toLong()), style = MaterialTheme.typography.titleMedium)
                // Keeps the first ten characters, which is the calendar-day part of an ISO-style
                // timestamp; a shorter string is shown whole.
                Text(transaction.date.take(10), style = MaterialTheme.typography.bodySmall)
                Text("Ref. ${transaction.referenceNumber}", style = MaterialTheme.typography.bodySmall)
            }
            // Only the exact status SUCCESS gets a translated label; every other status is shown
            // as received.
            Text(if (transaction.status == "SUCCESS") "Berhasil" else transaction.status, style = MaterialTheme.typography.labelLarge)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun HistoryScreen(
    transactions: List<TransactionHistory>,
    onDisbursementClick: (String) -> Unit,
    onInstallmentClick: (String) -> Unit,
    isLoading: Boolean = false,
    errorMessage: String? = null,
    onRefresh: () -> Unit = {},
) {
    Column(Modifier.fillMaxSize()) {
        Text("Riwayat Transaksi", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        Column(Modifier.padding(horizontal = 16.dp)) { ErrorText(errorMessage) }
        PullToRefreshContainer(isRefreshing = isLoading, onRefresh = onRefresh, modifier = Modifier.weight(1f)) {
            // The empty message appears only after loading has finished, so it does not show
            // during a fetch.
            if (transactions.isEmpty() && !isLoading) Text("Belum ada transaksi.", Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxSize()) {
                // Each key joins the type and the id. A disbursement and an installment payment
                // may share an id, and LazyColumn rejects duplicate keys. The casts adapt the
                // lookup objects to the lambda types that items expects.
                items(
                    count = transactions.size,
                    key = ItemKeyLookup({ (it as TransactionHistory).let { t -> "${t.type}:${t.id}" } }, transactions) as (Int) -> Any,
                    contentType = ItemContentTypeLookup(NullItemKey, transactions),
                    itemContent = TransactionItemContent(transactions, onDisbursementClick, onInstallmentClick)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
