/*
 * Fetches a single loan application by id through LoanApplicationRepository.getById and returns
 * the AppResult untouched.
 */
package com.brilelor.pinjam100.domain.usecase.loanapplication

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication
import com.brilelor.pinjam100.domain.repository.LoanApplicationRepository
import javax.inject.Inject

class GetLoanApplicationByIdUseCase @Inject constructor(
    private val loanApplicationRepository: LoanApplicationRepository
) {
    /**
     * A missing id is reported in whatever way the repository reports it.
     */
    suspend operator fun invoke(id: String): AppResult<LoanApplication> {
        return loanApplicationRepository.getById(id)
    }
}
