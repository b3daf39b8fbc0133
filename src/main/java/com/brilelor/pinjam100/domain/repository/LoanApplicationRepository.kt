package com.brilelor.pinjam100.domain.repository

import com.brilelor.pinjam100.core.error.AppResult
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication

/**
 * Creates a loan application from amount, tenor and purpose, and reads applications for a customer
 * or by id; every call returns AppResult.
 */
interface LoanApplicationRepository {
    suspend fun create(customerId: String, loanAmount: Long, tenorMonths: Int, purpose: String): AppResult<LoanApplication>
    suspend fun getByCustomer(customerId: String): AppResult<List<LoanApplication>>
    suspend fun getById(id: String): AppResult<LoanApplication>
}
