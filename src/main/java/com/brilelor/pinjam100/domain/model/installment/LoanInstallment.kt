/*
 * One installment of a loan application, holding the due and paid amounts as Long; paidDate and
 * updatedDate may be null.
 */
package com.brilelor.pinjam100.domain.model.installment

data class LoanInstallment(
    val id: String,
    val loanApplicationId: String,
    val installmentNumber: String,
    val installmentSequence: Int,
    val dueDate: String,
    val installmentAmount: Long,
    val paidAmount: Long,
    val status: String,
    val paidDate: String?,
    val createdDate: String,
    val updatedDate: String?,
)
