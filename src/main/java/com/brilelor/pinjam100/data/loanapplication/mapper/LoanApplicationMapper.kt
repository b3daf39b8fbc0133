/*
 * Copies a LoanApplicationResponse into a LoanApplication by position, including the optional
 * rejectionReason.
 */
package com.brilelor.pinjam100.data.loanapplication.mapper

import com.brilelor.pinjam100.data.loanapplication.remote.LoanApplicationResponse
import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication

fun LoanApplicationResponse.toDomain() =
    LoanApplication(id, applicationId, customerId, loanAmount, tenorMonths, interestRate, purpose, status, rejectionReason)
