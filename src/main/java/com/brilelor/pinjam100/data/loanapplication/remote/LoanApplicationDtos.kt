/*
 * Request and response bodies for loan applications. The request carries no interest rate, and the
 * response adds interestRate and status. rejectionReason defaults to null, so JSON without it
 * still decodes.
 */
package com.brilelor.pinjam100.data.loanapplication.remote

import kotlinx.serialization.Serializable

@Serializable
data class CreateLoanApplicationRequest(val customerId: String, val loanAmount: Long, val tenorMonths: Int, val purpose: String)

@Serializable
data class LoanApplicationResponse(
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
