/*
 * Lists one customer's loan applications by delegating to LoanApplicationRepository.getByCustomer.
 * Success or failure comes back in the AppResult the repository built.
 */
package com.brilelor.pinjam100.domain.usecase.loanapplication

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication
import com.brilelor.pinjam100.domain.repository.LoanApplicationRepository
import javax.inject.Inject

class GetCustomerLoanApplicationsUseCase @Inject constructor(
    private val repository: LoanApplicationRepository
) {
    /**
     * The result is not filtered or sorted here, so the list order is whatever the repository
     * returns.
     */
    suspend operator fun invoke(
        customerId: String
    ): AppResult<List<LoanApplication>> {
        return repository.getByCustomer(customerId)
    }
}
