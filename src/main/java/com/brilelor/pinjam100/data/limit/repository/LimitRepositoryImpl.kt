/*
 * Fetches a customer's limit from the remote API, caches it in the local DAO on success and falls
 * back to that cache when the call fails. Remote is always tried first; the store is written after
 * a success and read only after a failure.
 */
package com.brilelor.pinjam100.data.limit.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.data.limit.local.LimitDao
import com.brilelor.pinjam100.data.limit.mapper.toDomain
import com.brilelor.pinjam100.data.limit.mapper.toEntity
import com.brilelor.pinjam100.data.limit.remote.LimitApi
import com.brilelor.pinjam100.domain.model.limit.Limit
import com.brilelor.pinjam100.domain.repository.LimitRepository
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * On any failure the repository serves the cached limit when one exists;
 * otherwise the failure is returned as-is.
 */
class LimitRepositoryImpl @Inject constructor(
    private val api: LimitApi,
    private val dao: LimitDao,
    private val json: Json
) : LimitRepository {

    override suspend fun getCustomerLimit(customerId: String): AppResult<Limit> {
        // The payload is mapped to both its stored entity and its domain model inside the wrapped
        // block, so the pair comes out together and needs no second mapping.
        val result = runApiCatching(json) {
            when (val payload = api.getCustomerLimit(customerId).requirePayload()) {
                is AppResult.Success -> AppResult.Success(payload.data.toEntity() to payload.data.toDomain())
                is AppResult.Failure -> payload
            }
        }

        return when (result) {
            is AppResult.Success -> {
                val (entity, limit) = result.data
                // The upsert runs only after a successful fetch and outside runApiCatching, so the
                // cache holds the latest remote value before it is returned.
                dao.upsert(entity)
                AppResult.Success(limit)
            }
            is AppResult.Failure -> {
                // A cached row turns the failure into a Success, so callers never see the error;
                // with no row, the original Failure is returned.
                dao.getByCustomerId(customerId)?.toDomain()?.let { AppResult.Success(it) } ?: result
            }
        }
    }
}
