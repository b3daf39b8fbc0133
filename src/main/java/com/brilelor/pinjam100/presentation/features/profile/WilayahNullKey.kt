/*
 * Key function that returns null for any Wilayah it is given.
 */
package com.brilelor.pinjam100.presentation.features.profile

import com.brilelor.pinjam100.domain.model.wilayah.Wilayah

internal object WilayahNullKey : Function1<Wilayah, Any?> {
    override fun invoke(item: Wilayah): Any? = null
}
