/*
 * Implements CustomerRepository on top of CustomerApi. Each method runs its calls inside
 * runApiCatching with the injected Json and turns every ApiResponse into an AppResult with
 * requirePayload. A Success payload is mapped to a domain model, and a Failure is returned
 * unchanged. Onboarding makes two calls in a fixed order, and the second call runs only if the
 * first succeeds.
 */
package com.brilelor.pinjam100.data.customer.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.core.error.requirePayload
import com.brilelor.pinjam100.core.error.runApiCatching
import com.brilelor.pinjam100.data.customer.mapper.toDomain
import com.brilelor.pinjam100.data.customer.mapper.toRequest
import com.brilelor.pinjam100.data.customer.remote.CustomerApi
import com.brilelor.pinjam100.data.rekening.remote.toDomain
import com.brilelor.pinjam100.data.rekening.remote.toRequest
import com.brilelor.pinjam100.domain.model.customer.Customer
import com.brilelor.pinjam100.domain.model.customer.CustomerOnboarding
import com.brilelor.pinjam100.domain.model.rekening.Rekening
import com.brilelor.pinjam100.domain.repository.CustomerRepository
import kotlinx.serialization.json.Json
import javax.inject.Inject

class CustomerRepositoryImpl @Inject constructor(
    private val api: CustomerApi,
    private val json: Json,
) : CustomerRepository {
    /**
     * Success carries the Customer mapped from the response; a Failure from requirePayload is
     * returned as it is.
     */
    override suspend fun getDetailById(id: String): AppResult<Customer> = runApiCatching(json) {
        when (val result = api.getById(id).requirePayload()) {
            is AppResult.Success -> AppResult.Success(result.data.toDomain())
            is AppResult.Failure -> result
        }
    }

    /** Saves the bank account on its own resource first, then the rest of the onboarding. */
    override suspend fun saveOnboarding(customerId: String, request: CustomerOnboarding): AppResult<Customer> = runApiCatching(json) {
        // Builds the account request from the bank name, account number and holder fields in the
        // onboarding model.
        val rekening = Rekening(request.namaBank, request.noRekening, request.accountHolder).toRequest()
        // If the account save fails, that Failure is returned and the onboarding PUT is never
        // sent. If the account saves but the onboarding fails, nothing here undoes the account
        // save.
        when (val saved = api.saveRekening(customerId, rekening).requirePayload()) {
            is AppResult.Success -> when (val result = api.saveOnboarding(customerId, request.toRequest()).requirePayload()) {
                is AppResult.Success -> AppResult.Success(result.data.toDomain())
                is AppResult.Failure -> result
            }
            is AppResult.Failure -> saved
        }
    }

    override suspend fun getRekening(customerId: String): AppResult<Rekening> = runApiCatching(json) {
        when (val result = api.getRekening(customerId).requirePayload()) {
            is AppResult.Success -> AppResult.Success(result.data.toDomain())
            is AppResult.Failure -> result
        }
    }
}
