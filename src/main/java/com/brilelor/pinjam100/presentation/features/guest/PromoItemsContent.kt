/*
 * Renders one lazy list item by taking the promo at index from the fixed list and passing it to
 * PromoCard.
 */
package com.brilelor.pinjam100.presentation.features.guest

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class PromoItemsContent(
    private val items: List<Promo>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val promo = items[index]
        PromoCard(promo)
    }
}
