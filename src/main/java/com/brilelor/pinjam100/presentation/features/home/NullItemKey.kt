package com.brilelor.pinjam100.presentation.features.home

/**
 * Implementasi Function1 untuk key = null
 * Digunakan saat key tidak disediakan
 */
internal object NullItemKey : Function1<Any?, Any?> {
    /**
     * Ignores the item and always returns null as its key.
     */
    override fun invoke(item: Any?): Any? = null
}
