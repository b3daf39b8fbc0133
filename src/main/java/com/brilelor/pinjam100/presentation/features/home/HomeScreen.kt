/*
 * Builds the home tab and the loan product detail page from one fixed product description.
 * HomeScreen shows the credit limit card, a sideways-scrolling promo strip, a product card and a
 * simulation button, and hands every tap back through its callbacks. ProductDetailScreen repeats
 * the same product's rate and tenors inside LoanPage and reports the apply tap. The loan
 * application form also reads loanProduct for its tenor choices, so changing its tenors changes
 * both places.
 */
package com.brilelor.pinjam100.presentation.features.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.R
import com.brilelor.pinjam100.domain.model.limit.Limit
import com.brilelor.pinjam100.presentation.features.loan.ErrorText
import com.brilelor.pinjam100.presentation.features.loan.InfoRow
import com.brilelor.pinjam100.presentation.features.loan.LOAN_INTEREST_RATE
import com.brilelor.pinjam100.presentation.features.loan.LoanPage
import com.brilelor.pinjam100.presentation.features.loan.percent
import com.brilelor.pinjam100.presentation.features.loan.rupiah

/**
 * rate is shown through percent, and tenors are month counts.
 */
internal data class LoanProduct(val name: String, val description: String, val rate: Double, val tenors: List<Int>)

internal val loanProduct = LoanProduct(
    "Pinjaman Tunai",
    "Dana tunai dicairkan ke rekening Anda, jumlahnya sesuai limit tersedia.",
    LOAN_INTEREST_RATE,
    listOf(3, 6, 12),
)

/**
 * Each promo pairs a title with a drawable; the list order is the order of the cards in the
 * scrolling strip.
 */
internal val homePromos = listOf(
    Promo("Bunga Rendah 2,5% per Bulan", R.drawable.bunga_rendah),
    Promo("Bunga Spesial untuk Pelanggan Setia", R.drawable.bunga_spesial),
    Promo("Limit Besar hingga 3x Penghasilan", R.drawable.limit_besar),
)

/**
 * Built once from the product's tenors with the default ", " separator: 3, 6 and 12 give "3, 6, 12
 * bulan".
 */
private val tenorText = loanProduct.tenors.joinToString() + " bulan"

@Composable
fun HomeScreen(
    limit: Limit?,
    isLoading: Boolean,
    errorMessage: String?,
    onProductClick: () -> Unit,
    onSimulationClick: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Limit Kredit", style = MaterialTheme.typography.labelMedium)
                    // With no limit yet, both amounts show "-". Otherwise the Double is truncated
                    // to whole rupiah before formatting.
                    Text(limit?.let { rupiah(it.creditLimit.toLong()) } ?: "-", style = MaterialTheme.typography.titleLarge)
                    Text("Limit Tersedia", style = MaterialTheme.typography.labelMedium)
                    Text(limit?.let { rupiah(it.availableLimit.toLong()) } ?: "-", style = MaterialTheme.typography.titleMedium)
                    // The progress bar and the error sit under the amounts, so the previous
                    // figures stay visible while a reload runs.
                    if (isLoading) LinearProgressIndicator()
                    ErrorText(errorMessage)
                }
                Image(painterResource(R.drawable.illustration_limit), null, Modifier.size(96.dp))
            }
        }
        Text("Promo", style = MaterialTheme.typography.titleMedium)
        // Promo cards have a fixed 240dp width and scroll sideways with their own scroll state,
        // separate from the page's vertical one.
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            homePromos.forEach { promo ->
                Card(Modifier.width(240.dp)) {
                    Image(painterResource(promo.image), null, Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop)
                    Text(promo.title, Modifier.padding(12.dp), style = MaterialTheme.typography.titleSmall)
                }
            }
        }
        Text("Produk Pinjaman", style = MaterialTheme.typography.titleMedium)
        // The whole card is the tap target for opening the product detail.
        Card(onClick = onProductClick, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(loanProduct.name, style = MaterialTheme.typography.titleMedium)
                Text("Bunga ${percent(loanProduct.rate)}")
                Text("Tenor $tenorText")
            }
        }
        OutlinedButton(onClick = onSimulationClick, modifier = Modifier.fillMaxWidth()) { Text("Simulasi Pinjaman") }
    }
}

@Composable
fun ProductDetailScreen(onApply: () -> Unit) {
    // Jumlah Pinjaman and Pencairan are fixed text, not read from any data.
    LoanPage(loanProduct.name) {
        Text(loanProduct.description)
        InfoRow("Bunga", percent(loanProduct.rate))
        InfoRow("Tenor", tenorText)
        InfoRow("Jumlah Pinjaman", "Sesuai limit tersedia")
        InfoRow("Pencairan", "Ke rekening terdaftar")
        Button(onClick = onApply, modifier = Modifier.fillMaxWidth()) { Text("Ajukan Pinjaman") }
    }
}
