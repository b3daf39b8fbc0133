/*
 * Creates a loan application by handing the customer id, amount, tenor in months and purpose to
 * LoanApplicationRepository.create. It returns the repository's AppResult as is.
 */
package com.brilelor.pinjam100.domain.usecase.loanapplication

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication
import com.brilelor.pinjam100.domain.repository.LoanApplicationRepository
import javax.inject.Inject

class CreateLoanApplicationUseCase @Inject constructor(
    private val repository: LoanApplicationRepository
) {
    /**
     * loanAmount and tenorMonths pass through unchecked here. Any bounds on them, such as
     * rejecting zero or negative values, are not applied in this class.
     */
    suspend operator fun invoke(
        customerId: String,
        loanAmount: Long,
        tenorMonths: Int,
        purpose: String
    ): AppResult<LoanApplication> {
        return repository.create(
            customerId = customerId,
            loanAmount = loanAmount,
            tenorMonths = tenorMonths,
            purpose = purpose
        )
    }
}
