/*
 * Turns a per-promo key function into an index lookup, and out-of-range indices throw.
 */
package com.brilelor.pinjam100.presentation.features.guest

internal class PromoItemsKey(
    private val key: (Promo) -> Any,
    private val items: List<Promo>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
