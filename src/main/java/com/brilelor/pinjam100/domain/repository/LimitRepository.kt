package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.limit.Limit

/**
 * Fetches a customer's credit limit by customer id, wrapped in AppResult.
 */
interface LimitRepository {
    suspend fun getCustomerLimit(customerId: String): AppResult<Limit>
}
