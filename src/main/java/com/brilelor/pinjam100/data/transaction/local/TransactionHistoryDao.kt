/*
 * Room DAO for the transaction_history table; it declares no methods.
 */
package com.brilelor.pinjam100.data.transaction.local

import androidx.room.Dao

@Dao
interface TransactionHistoryDao
