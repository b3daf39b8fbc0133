package com.brilelor.pinjam100.domain.model.wilayah

/**
 * A region entry that pairs a code with its display name.
 */
data class Wilayah(val code: String, val name: String)
