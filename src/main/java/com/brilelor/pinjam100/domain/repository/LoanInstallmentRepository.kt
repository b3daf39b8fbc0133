package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.installment.LoanInstallment

/**
 * Reads installments by id, by loan application or by customer, and pays one by id, returning the
 * installment that pay produced; every call returns AppResult.
 */
interface LoanInstallmentRepository {
    suspend fun getById(id: String): AppResult<LoanInstallment>
    suspend fun getByLoanApplicationId(loanApplicationId: String): AppResult<List<LoanInstallment>>
    suspend fun getByCustomerId(customerId: String): AppResult<List<LoanInstallment>>
    suspend fun pay(id: String): AppResult<LoanInstallment>
}
