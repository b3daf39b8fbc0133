/*
 * Room database holding the app's local tables, one per listed entity, with a DAO accessor for
 * each. Room generates the implementation of the abstract class and each DAO. All seven entities
 * share one schema version, so a change to any entity's columns affects this single database.
 */
package com.brilelor.pinjam100.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brilelor.pinjam100.data.customer.local.CustomerDao
import com.brilelor.pinjam100.data.customer.local.CustomerEntity
import com.brilelor.pinjam100.data.document.local.DocumentDao
import com.brilelor.pinjam100.data.document.local.DocumentEntity
import com.brilelor.pinjam100.data.installment.local.LoanInstallmentDao
import com.brilelor.pinjam100.data.installment.local.LoanInstallmentEntity
import com.brilelor.pinjam100.data.limit.local.LimitDao
import com.brilelor.pinjam100.data.limit.local.LimitEntity
import com.brilelor.pinjam100.data.loanapplication.local.LoanApplicationDao
import com.brilelor.pinjam100.data.loanapplication.local.LoanApplicationEntity
import com.brilelor.pinjam100.data.rekening.local.RekeningDao
import com.brilelor.pinjam100.data.rekening.local.RekeningEntity
import com.brilelor.pinjam100.data.transaction.local.TransactionHistoryDao
import com.brilelor.pinjam100.data.transaction.local.TransactionHistoryEntity

/**
 * Raising the schema version after an entity change requires a Room migration or a destructive
 * fallback; at version 1 none is needed.
 */
@Database(
    entities = [
        CustomerEntity::class,
        DocumentEntity::class,
        RekeningEntity::class,
        LoanApplicationEntity::class,
        LoanInstallmentEntity::class,
        TransactionHistoryEntity::class,
        LimitEntity::class
    ],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun customerDao(): CustomerDao
    abstract fun documentDao(): DocumentDao
    abstract fun rekeningDao(): RekeningDao
    abstract fun loanApplicationDao(): LoanApplicationDao
    abstract fun loanInstallmentDao(): LoanInstallmentDao
    abstract fun transactionHistoryDao(): TransactionHistoryDao
    abstract fun limitDao(): LimitDao
}
