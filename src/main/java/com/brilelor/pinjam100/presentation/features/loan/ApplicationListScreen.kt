/*
 * Lists the user's loan applications with pull-to-refresh and a button to start a new one.
 * LoanApplicationItem draws each row, while the ApplicationItem helpers, all built from the same
 * list, supply the key, the content type and the row content. Taps go out through
 * onApplicationClick, a refresh calls onRefresh, and the loading state comes from the caller.
 */
package com.brilelor.pinjam100.presentation.features.loan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication
import com.brilelor.pinjam100.presentation.components.PullToRefreshContainer

/**
 * Shows applicationId as the heading, while the list key uses the separate id field.
 */
@Composable
fun LoanApplicationItem(application: LoanApplication, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(application.applicationId, style = MaterialTheme.typography.labelMedium)
                Text(rupiah(application.loanAmount), style = MaterialTheme.typography.titleMedium)
                Text("${application.tenorMonths} bulan", style = MaterialTheme.typography.bodySmall)
            }
            StatusLabel(application.status)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ApplicationListScreen(
    applications: List<LoanApplication>,
    onApplicationClick: (String) -> Unit,
    isLoading: Boolean = false,
    errorMessage: String? = null,
    onRefresh: () -> Unit = {},
    onApply: () -> Unit = {},
) {
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.padding(horizontal = 16.dp)) { ErrorText(errorMessage) }
        PullToRefreshContainer(isRefreshing = isLoading, onRefresh = onRefresh, modifier = Modifier.weight(1f)) {
            // The empty message appears only once loading is over.
            if (applications.isEmpty() && !isLoading) Text("Belum ada pengajuan pinjaman.", Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxSize()) {
                // The casts adapt the helper objects to the lambda types that items expects. Keys
                // are application ids, which must be unique.
                items(
                    count = applications.size,
                    key = ApplicationItemKey({ (it as LoanApplication).id }, applications) as (Int) -> Any,
                    contentType = ApplicationItemContentType(ApplicationNoItemKey, applications),
                    itemContent = ApplicationItemContent(applications, onApplicationClick)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
        // Sits below the weighted refresh area, so it stays visible however long the list is.
        Button(onClick = onApply, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Ajukan Pinjaman") }
    }
}
