/*
 * Pairs a promo's title with an Int image value.
 */
package com.brilelor.pinjam100.presentation.features.guest

internal data class Promo(
    val title: String,
    val image: Int
)
