/*
 * Implements LoanApplicationRepository on top of LoanApplicationApi. Each method runs one call
 * inside runApiCatching with the injected Json and converts the ApiResponse with requirePayload. A
 * Success is mapped to domain models, and a Failure is returned unchanged.
 */
package com.brilelor.pinjam100.data.loanapplication.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.data.loanapplication.mapper.toDomain
import com.brilelor.pinjam100.data.loanapplication.remote.CreateLoanApplicationRequest
import com.brilelor.pinjam100.data.loanapplication.remote.LoanApplicationApi
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication
import com.brilelor.pinjam100.domain.repository.LoanApplicationRepository
import kotlinx.serialization.json.Json
import javax.inject.Inject

class LoanApplicationRepositoryImpl @Inject constructor(
    private val api: LoanApplicationApi,
    private val json: Json,
) : LoanApplicationRepository {
    /**
     * Builds the request from the four arguments; interestRate is not sent and appears only in the
     * response.
     */
    override suspend fun create(customerId: String, loanAmount: Long, tenorMonths: Int, purpose: String): AppResult<LoanApplication> =
        runApiCatching(json) {
            when (val result = api.create(CreateLoanApplicationRequest(customerId, loanAmount, tenorMonths, purpose)).requirePayload()) {
                is AppResult.Success -> AppResult.Success(result.data.toDomain())
                is AppResult.Failure -> result
            }
        }

    /**
     * Maps the response items one by one, so the result keeps the server's order.
     */
    override suspend fun getByCustomer(customerId: String): AppResult<List<LoanApplication>> = runApiCatching(json) {
        when (val result = api.getByCustomer(customerId).requirePayload()) {
            is AppResult.Success -> AppResult.Success(result.data.map { it.toDomain() })
            is AppResult.Failure -> result
        }
    }

    /**
     * Takes the id that fills the loan-applications/{id} path, not applicationId.
     */
    override suspend fun getById(id: String): AppResult<LoanApplication> = runApiCatching(json) {
        when (val result = api.getById(id).requirePayload()) {
            is AppResult.Success -> AppResult.Success(result.data.toDomain())
            is AppResult.Failure -> result
        }
    }
}
