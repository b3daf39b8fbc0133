/*
 * Serializable shape that toRequest builds from a domain Rekening; none of its fields is nullable.
 */
package com.brilelor.pinjam100.data.rekening.remote

import kotlinx.serialization.Serializable

@Serializable
data class RekeningRequest(
    val namaBank: String,
    val noRekening: String,
    val accountHolder: String
)
