/*
 * Draws one Wilayah from the list as a full-width, clickable text row whose tap reports that
 * Wilayah to onSelected.
 */
package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.domain.model.wilayah.Wilayah

internal class WilayahItemContent(
    private val items: List<Wilayah>,
    private val onSelected: (Wilayah) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Captured here so the click lambda reports the item at this index.
        val wilayah = items[index]
        // Padding is applied after clickable, so the tap area covers the 8dp horizontal and 12dp
        // vertical padding as well as the text.
        Text(
            text = wilayah.name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelected(wilayah) }
                .padding(horizontal = 8.dp, vertical = 12.dp),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
