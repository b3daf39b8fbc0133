/*
 * Builds a LoanInstallment by position, so the argument order must match LoanInstallment's
 * constructor.
 */
package com.brilelor.pinjam100.data.installment.mapper

import com.brilelor.pinjam100.data.installment.remote.LoanInstallmentResponse
import com.brilelor.pinjam100.domain.model.installment.LoanInstallment

fun LoanInstallmentResponse.toDomain() = LoanInstallment(
    id, loanApplicationId, installmentNumber, installmentSequence, dueDate, installmentAmount, paidAmount, status,
    paidDate, createdDate, updatedDate,
)
