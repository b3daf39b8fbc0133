/*
 * Pairs a promo title with an Int image value.
 */
package com.brilelor.pinjam100.presentation.features.home

internal data class Promo(
    val title: String,
    val image: Int
)
