/*
 * Turns a transaction and two id callbacks into a no-argument action that, when invoked, passes
 * the transaction id to the callback matching the transaction type.
 */
package com.brilelor.pinjam100.presentation.features.home

import com.brilelor.pinjam100.domain.model.transaction.TransactionHistory
import com.brilelor.pinjam100.domain.model.transaction.TransactionType

internal class TransactionClickAction(private val transaction: TransactionHistory, private val onDisbursementClick: (String) -> Unit, private val onInstallmentClick: (String) -> Unit) : Function0<Unit> {
    override fun invoke() {
        when (transaction.type) {
            // Only the id string is passed on, not the whole transaction.
            TransactionType.DISBURSEMENT -> onDisbursementClick(transaction.id)
            TransactionType.INSTALLMENT_PAYMENT -> onInstallmentClick(transaction.id)
        }
    }
}
