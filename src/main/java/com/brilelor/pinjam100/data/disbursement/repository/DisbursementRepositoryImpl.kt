/*
 * Implements DisbursementRepository on top of DisbursementApi. Both methods run their call inside
 * runApiCatching with the injected Json and convert the ApiResponse with requirePayload. A Success
 * payload is mapped to a Disbursement, and a Failure is returned unchanged.
 */
package com.brilelor.pinjam100.data.disbursement.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.data.disbursement.mapper.toDomain
import com.brilelor.pinjam100.data.disbursement.remote.DisbursementApi
import com.brilelor.pinjam100.domain.model.disbursement.Disbursement
import com.brilelor.pinjam100.domain.repository.DisbursementRepository
import kotlinx.serialization.json.Json
import javax.inject.Inject

class DisbursementRepositoryImpl @Inject constructor(
    private val api: DisbursementApi,
    private val json: Json,
) : DisbursementRepository {
    /**
     * Each call sends a new POST; this method does not check for an earlier disbursement of the
     * same application.
     */
    override suspend fun disburse(loanApplicationId: String): AppResult<Disbursement> = runApiCatching(json) {
        when (val result = api.disburse(loanApplicationId).requirePayload()) {
            is AppResult.Success -> AppResult.Success(result.data.toDomain())
            is AppResult.Failure -> result
        }
    }

    /**
     * Takes the disbursement's own id, not the loan application id that disburse takes.
     */
    override suspend fun getById(id: String): AppResult<Disbursement> = runApiCatching(json) {
        when (val result = api.getById(id).requirePayload()) {
            is AppResult.Success -> AppResult.Success(result.data.toDomain())
            is AppResult.Failure -> result
        }
    }
}
