/*
 * Always returns null for any promo, as a nullable per-promo function.
 */
package com.brilelor.pinjam100.presentation.features.guest

internal object PromoItemsNullKey : (Promo) -> Any? {
    override fun invoke(item: Promo): Nothing? {
       return null
    }
}
