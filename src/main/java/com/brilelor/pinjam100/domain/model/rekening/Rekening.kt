/*
 * Bank account details: bank name, account number and account holder.
 */
package com.brilelor.pinjam100.domain.model.rekening

data class Rekening(
    val namaBank: String,
    val noRekening: String,
    val accountHolder: String,
)
