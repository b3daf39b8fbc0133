package com.brilelor.pinjam100.presentation.features.home

/**
 * Implementasi Function1 untuk item key lookup
 * Menggantikan lambda { index -> key(items[index]) }
 */
internal class ItemKeyLookup(private val key: (Any?) -> Any?, private val items: List<*>) : Function1<Int, Any?> {
    /**
     * Maps a list index to its item's key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
