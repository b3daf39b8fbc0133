/*
 * Builds a Disbursement from a DisbursementResponse by position, so the argument order must match
 * Disbursement's constructor.
 */
package com.brilelor.pinjam100.data.disbursement.mapper

import com.brilelor.pinjam100.data.disbursement.remote.DisbursementResponse
import com.brilelor.pinjam100.domain.model.disbursement.Disbursement

fun DisbursementResponse.toDomain() = Disbursement(
    id, loanApplicationId, customerId, amount, namaBank, noRekening, accountHolder, status, disbursedDate, referenceNumber,
)
