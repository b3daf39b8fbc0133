package com.brilelor.pinjam100.presentation.features.loan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil

internal const val LOAN_INTEREST_RATE = 2.5

internal fun rupiah(value: Long): String =
    "Rp " + NumberFormat.getNumberInstance(Locale.forLanguageTag("id-ID")).format(value)

internal fun percent(rate: Double): String = rate.toString().replace('.', ',') + "% per bulan"

internal fun monthlyInstallment(amount: Long, tenor: Int, rate: Double): Long =
    ceil(amount.toDouble() / tenor + amount * rate / 100).toLong()

internal fun loanStatusOf(status: String): LoanStatus? = LoanStatus.entries.firstOrNull { it.name == status }

@Composable
internal fun StatusLabel(status: String) {
    val loanStatus = loanStatusOf(status)
    Row(verticalAlignment = Alignment.CenterVertically) {
        loanStatus?.let { Icon(it.icon, contentDescription = null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary) }
        Text(loanStatus?.label ?: status, Modifier.padding(start = 4.dp), style = MaterialTheme.typography.labelLarge)
    }
}

@Composable
internal fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.titleSmall)
    }
}

@Composable
internal fun LoanPage(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        content()
    }
}

@Composable
internal fun ErrorText(message: String?) {
    message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}
