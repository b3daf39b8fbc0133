/*
 * Lets a per-Wilayah content-type function be called with a list index by resolving items[index]
 * first.
 */
package com.brilelor.pinjam100.presentation.features.profile

import com.brilelor.pinjam100.domain.model.wilayah.Wilayah

internal class WilayahContentType(private val contentType: (Wilayah) -> Any?, private val items: List<Wilayah>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
