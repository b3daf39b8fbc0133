/*
 * Implements TransactionHistoryRepository. It fetches a customer's transactions on the injected
 * dispatcher, converts the ApiResponse with requirePayload and maps each item. A Failure is
 * returned unchanged.
 */
package com.brilelor.pinjam100.data.transaction.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.data.transaction.mapper.toDomain
import com.brilelor.pinjam100.data.transaction.remote.TransactionHistoryApi
import com.brilelor.pinjam100.domain.model.transaction.TransactionHistory
import com.brilelor.pinjam100.domain.repository.TransactionHistoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import javax.inject.Inject

class TransactionHistoryRepositoryImpl @Inject constructor(
    private val remoteDataSource: TransactionHistoryApi,
    private val json: Json,
    private val ioDispatcher: CoroutineDispatcher,
) : TransactionHistoryRepository {
    /**
     * The call and the mapping both run on ioDispatcher. A type string that matches no
     * TransactionType makes valueOf throw inside the runApiCatching block.
     */
    override suspend fun getByCustomer(customerId: String): AppResult<List<TransactionHistory>> = withContext(ioDispatcher) {
        runApiCatching(json) {
            when (val result = remoteDataSource.getByCustomer(customerId).requirePayload()) {
                is AppResult.Success -> AppResult.Success(result.data.map { it.toDomain() })
                is AppResult.Failure -> result
            }
        }
    }
}
