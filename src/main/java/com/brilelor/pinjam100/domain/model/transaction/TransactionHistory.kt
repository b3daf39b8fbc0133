/*
 * One row of transaction history, typed by TransactionType, with its amount held as a Double.
 */
package com.brilelor.pinjam100.domain.model.transaction

data class TransactionHistory(
    val id: String,
    val type: TransactionType,
    val referenceNumber: String,
    val amount: Double,
    val date: String,
    val status: String,
)
