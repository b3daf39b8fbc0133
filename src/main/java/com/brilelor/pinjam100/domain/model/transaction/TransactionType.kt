/*
 * The two kinds of transaction a TransactionHistory row can have.
 */
package com.brilelor.pinjam100.domain.model.transaction

enum class TransactionType { DISBURSEMENT, INSTALLMENT_PAYMENT }
