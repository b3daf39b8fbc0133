package com.brilelor.pinjam100.data.rekening.remote

import kotlinx.serialization.Serializable

/**
 * No defaults and non-null types, so a missing or null key fails decoding.
 */
@Serializable
data class RekeningResponse(
    val namaBank: String,
    val noRekening: String,
    val accountHolder: String
)
