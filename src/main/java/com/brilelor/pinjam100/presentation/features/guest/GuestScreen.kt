/*
 * Unauthenticated landing layout: logo, tagline, a horizontal row of promo cards built from a
 * fixed list, and the two entry buttons at the bottom. The row's item count, keys and content
 * types all come from the same promos list, so editing that list keeps every part in step. Both
 * buttons only call the lambdas the caller supplies.
 */
package com.brilelor.pinjam100.presentation.features.guest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.R

/**
 * Fixed promo entries; each item's key is built from its title, and a lazy list throws on
 * duplicate keys, so titles must stay unique.
 */
private val promos = listOf(
    Promo("Bunga Rendah 2,5% per Bulan", R.drawable.bunga_rendah),
    Promo("Bunga Spesial untuk Pengguna Baru", R.drawable.bunga_spesial),
    Promo("Limit Besar sesuai Penghasilan", R.drawable.limit_besar),
)

/** Landing page without a session: promos, then Masuk / Daftar. */
@Composable
fun GuestScreen(onLogin: () -> Unit, onRegister: () -> Unit) {
    // Created once per composition; the row invokes it with the item scope and an index for each
    // of the promos.size items.
    val content = PromoItemsContent(promos)
    Column(Modifier.fillMaxSize().padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Image(painterResource(R.drawable.logo), null, Modifier.padding(horizontal = 24.dp).size(48.dp))
        Text("Pinjaman cepat dan mudah", Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.titleLarge)
        LazyRow(contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Count, key and content type are all derived from promos, so a promo added to the
            // list shows up without further changes here.
            items(
                count = promos.size,
                key = PromoItemsKey({ it.title }, promos),
                contentType = PromoItemsContentType(PromoItemsNullKey, promos),
            ) { index -> content(this, index) }
        }
        // weight(1f) takes the leftover height, pushing the buttons to the bottom when the content
        // above is shorter than the screen.
        Spacer(Modifier.weight(1f))
        Button(onClick = onLogin, modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) { Text("Masuk") }
        OutlinedButton(onClick = onRegister, modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) { Text("Daftar") }
    }
}
