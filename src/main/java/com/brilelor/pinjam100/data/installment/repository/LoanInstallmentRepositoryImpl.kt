package com.brilelor.pinjam100.data.installment.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.data.installment.mapper.toDomain
import com.brilelor.pinjam100.data.installment.remote.LoanInstallmentApi
import com.brilelor.pinjam100.domain.model.installment.LoanInstallment
import com.brilelor.pinjam100.domain.repository.LoanInstallmentRepository
import javax.inject.Inject
import kotlinx.serialization.json.Json

class LoanInstallmentRepositoryImpl @Inject constructor(
    private val api: LoanInstallmentApi,
    private val json: Json
) : LoanInstallmentRepository{
    override suspend fun getById(id: String): AppResult<LoanInstallment> {
        return runApiCatching(json) {
            // A Failure is returned as the same object, so its error details reach the caller
            // untouched. Only the Success branch builds a new AppResult, which holds the domain
            // model.
            when (val result = api.getById(id).requirePayload()) {
                is AppResult.Success ->
                    AppResult.Success(result.data.toDomain())
                is AppResult.Failure ->
                    result
            }
        }
    }

    /**
     * The list is mapped element by element, so an empty payload list gives a Success with an
     * empty list, not a Failure.
     */
    override suspend fun getByLoanApplicationId(loanApplicationId: String): AppResult<List<LoanInstallment>> {
        return runApiCatching(json) {
            when (val result = api.getByLoanApplicationId(loanApplicationId).requirePayload()) {
                is AppResult.Success ->
                    AppResult.Success(result.data.map { it.toDomain() })
                is AppResult.Failure ->
                    result
            }
        }
    }

    override suspend fun getByCustomerId(customerId: String): AppResult<List<LoanInstallment>> {
        return runApiCatching(json) {
            when (val result = api.getByCustomerId(customerId).requirePayload()) {
                is AppResult.Success ->
                    AppResult.Success(result.data.map { it.toDomain() })
                is AppResult.Failure ->
                    result
            }
        }
    }

    /**
     * Returns the installment mapped from the pay endpoint's own response instead of reading it
     * again through getById.
     */
    override suspend fun pay(id: String): AppResult<LoanInstallment> {
        return runApiCatching(json) {
            when (val result = api.pay(id).requirePayload()) {
                is AppResult.Success ->
                    AppResult.Success(result.data.toDomain())
                is AppResult.Failure ->
                    result
            }
        }
    }
}
