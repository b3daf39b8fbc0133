package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.disbursement.Disbursement

/**
 * Disburses a loan application and looks up a disbursement by id; both calls return the
 * Disbursement wrapped in AppResult.
 */
interface DisbursementRepository {
    suspend fun disburse(loanApplicationId: String): AppResult<Disbursement>
    suspend fun getById(id: String): AppResult<Disbursement>
}
