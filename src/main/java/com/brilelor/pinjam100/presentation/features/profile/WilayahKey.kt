/*
 * Turns a per-Wilayah key function into an index-based one over the given list.
 */
package com.brilelor.pinjam100.presentation.features.profile

import com.brilelor.pinjam100.domain.model.wilayah.Wilayah

internal class WilayahKey(private val key: (Wilayah) -> Any, private val items: List<Wilayah>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
