/*
 * Customer operations keyed by id: load details, save all onboarding data in one call, and fetch
 * the bank account; each call wraps its outcome in AppResult.
 */
package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.customer.Customer
import com.brilelor.pinjam100.domain.model.customer.CustomerOnboarding
import com.brilelor.pinjam100.domain.model.rekening.Rekening

interface CustomerRepository {
    suspend fun getDetailById(id: String): AppResult<Customer>
    suspend fun saveOnboarding(customerId: String, request: CustomerOnboarding): AppResult<Customer>
    suspend fun getRekening(customerId: String): AppResult<Rekening>
}
