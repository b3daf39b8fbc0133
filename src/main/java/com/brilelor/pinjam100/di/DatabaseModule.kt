package com.brilelor.pinjam100.di

import android.content.Context
import androidx.room.Room
import com.brilelor.pinjam100.core.database.AppDatabase
import com.brilelor.pinjam100.data.customer.local.CustomerDao
import com.brilelor.pinjam100.data.document.local.DocumentDao
import com.brilelor.pinjam100.data.installment.local.LoanInstallmentDao
import com.brilelor.pinjam100.data.limit.local.LimitDao
import com.brilelor.pinjam100.data.loanapplication.local.LoanApplicationDao
import com.brilelor.pinjam100.data.rekening.local.RekeningDao
import com.brilelor.pinjam100.data.transaction.local.TransactionHistoryDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "pinjam100.db").build()

    @Provides
    fun provideCustomerDao(db: AppDatabase): CustomerDao = db.customerDao()

    @Provides
    fun provideDocumentDao(db: AppDatabase): DocumentDao = db.documentDao()

    @Provides
    fun provideRekeningDao(db: AppDatabase): RekeningDao = db.rekeningDao()

    @Provides
    fun provideLoanApplicationDao(db: AppDatabase): LoanApplicationDao = db.loanApplicationDao()

    @Provides
    fun provideLoanInstallmentDao(db: AppDatabase): LoanInstallmentDao = db.loanInstallmentDao()

    @Provides
    fun provideTransactionHistoryDao(db: AppDatabase): TransactionHistoryDao = db.transactionHistoryDao()

    @Provides
    fun provideLimitDao(db: AppDatabase): LimitDao = db.limitDao()
}
