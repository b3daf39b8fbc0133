/*
 * Serializable disbursement payload. Every field is non-null without a default, so JSON that lacks
 * any field, or holds null in one, fails to decode.
 */
package com.brilelor.pinjam100.data.disbursement.remote

import kotlinx.serialization.Serializable

@Serializable
data class DisbursementResponse(
    val id: String,
    val loanApplicationId: String,
    val customerId: String,
    val amount: Long,
    val namaBank: String,
    val noRekening: String,
    val accountHolder: String,
    val status: String,
    val disbursedDate: String,
    val referenceNumber: String,
)
