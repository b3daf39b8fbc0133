/*
 * Maps a list index to its promo's content type through the supplied function.
 */
package com.brilelor.pinjam100.presentation.features.guest

internal class PromoItemsContentType(
    private val contentType: (Promo) -> Any?,
    private val items: List<Promo>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
