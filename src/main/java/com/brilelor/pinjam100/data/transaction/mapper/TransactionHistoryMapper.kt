/*
 * Maps a TransactionHistoryResponse to a TransactionHistory. valueOf needs type to match a
 * TransactionType constant name exactly, case included, or it throws IllegalArgumentException.
 */
package com.brilelor.pinjam100.data.transaction.mapper

import com.brilelor.pinjam100.data.transaction.remote.TransactionHistoryResponse
import com.brilelor.pinjam100.domain.model.transaction.TransactionHistory
import com.brilelor.pinjam100.domain.model.transaction.TransactionType

fun TransactionHistoryResponse.toDomain() =
    TransactionHistory(id, TransactionType.valueOf(type), referenceNumber, amount, date, status)
