package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.transaction.TransactionHistory

/**
 * Lists the transaction history of one customer, given by id, wrapped in AppResult.
 */
interface TransactionHistoryRepository {
    suspend fun getByCustomer(customerId: String): AppResult<List<TransactionHistory>>
}
