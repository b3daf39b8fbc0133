/*
 * Saves a customer's onboarding data by passing it to CustomerRepository.saveOnboarding and
 * returns that AppResult<Customer> unchanged. This class adds no checks or error mapping of its
 * own.
 */
package com.brilelor.pinjam100.domain.usecase.customer

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.customer.Customer
import com.brilelor.pinjam100.domain.model.customer.CustomerOnboarding
import com.brilelor.pinjam100.domain.repository.CustomerRepository
import javax.inject.Inject

class SaveCustomerOnboardingUseCase @Inject constructor(
    private val customerRepository: CustomerRepository
) {
    /**
     * As an operator invoke, callers run the use case like a function, for example
     * useCase(customerId, request).
     */
    suspend operator fun invoke(
        customerId: String,
        request: CustomerOnboarding
    ): AppResult<Customer> {
        return customerRepository.saveOnboarding(
            customerId = customerId,
            request = request
        )
    }
}
