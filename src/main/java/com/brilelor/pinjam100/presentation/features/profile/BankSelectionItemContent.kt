/*
 * Draws one bank name as a full-width, clickable text row for a lazy list, looked up by index in
 * items, and reports a tap as that bank string through onSelected.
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

class BankSelectionItemContent(
  private val items: List<String>,
  private val onSelected: Function1<String, Unit>,
) {
  @Composable
  operator fun invoke(
    itemScope: LazyItemScope,
    index: Int,
  ) {
    // The index must lie within items, or get throws.
    val bank: String = this.items.get(index)
    // Because clickable comes before padding, taps on the padded area also select the bank.
    Text(
        text = bank,
        modifier = Modifier.fillMaxWidth()
            .clickable {
              // The row passes the bank name, not the index, so the callback gets exactly the text
              // shown.
              this.onSelected.invoke(bank)
            }.padding(horizontal = 8.dp, vertical = 12.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
    )
  }
}
