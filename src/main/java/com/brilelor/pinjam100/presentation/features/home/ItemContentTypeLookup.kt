package com.brilelor.pinjam100.presentation.features.home

/**
 * Implementasi Function1 untuk contentType
 * Menggantikan lambda { index -> contentType(items[index]) }
 */
internal class ItemContentTypeLookup(private val contentType: (Any?) -> Any?, private val items: List<*>) : Function1<Int, Any?> {
    /**
     * Same index-to-item mapping as ItemKeyLookup, but returns the content type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
