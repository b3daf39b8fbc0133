/*
 * One loan application; rejectionReason defaults to null, so callers may omit it when building
 * one.
 */
package com.brilelor.pinjam100.domain.model.loanapplication

data class LoanApplication(
    val id: String,
    val applicationId: String,
    val customerId: String,
    val loanAmount: Long,
    val tenorMonths: Int,
    val interestRate: Double,
    val purpose: String?,
    val status: String,
    val rejectionReason: String? = null,
)
