/*
 * Binds eight domain repository interfaces to their data-layer implementations in the singleton
 * component. Each @Binds maps one interface to one class, so a view model asking for
 * LoanApplicationRepository, for example, receives LoanApplicationRepositoryImpl. The bindings
 * carry no scope annotation, so whether an instance is shared depends on the implementation
 * class's own annotations. AuthRepository is bound in AuthModule instead.
 */
package com.brilelor.pinjam100.di

import com.brilelor.pinjam100.data.customer.repository.CustomerRepositoryImpl
import com.brilelor.pinjam100.data.disbursement.repository.DisbursementRepositoryImpl
import com.brilelor.pinjam100.data.document.repository.DocumentRepositoryImpl
import com.brilelor.pinjam100.data.installment.repository.LoanInstallmentRepositoryImpl
import com.brilelor.pinjam100.data.limit.repository.LimitRepositoryImpl
import com.brilelor.pinjam100.data.loanapplication.repository.LoanApplicationRepositoryImpl
import com.brilelor.pinjam100.data.transaction.repository.TransactionHistoryRepositoryImpl
import com.brilelor.pinjam100.data.wilayah.repository.WilayahRepositoryImpl
import com.brilelor.pinjam100.domain.repository.CustomerRepository
import com.brilelor.pinjam100.domain.repository.DisbursementRepository
import com.brilelor.pinjam100.domain.repository.DocumentRepository
import com.brilelor.pinjam100.domain.repository.LimitRepository
import com.brilelor.pinjam100.domain.repository.LoanApplicationRepository
import com.brilelor.pinjam100.domain.repository.LoanInstallmentRepository
import com.brilelor.pinjam100.domain.repository.TransactionHistoryRepository
import com.brilelor.pinjam100.domain.repository.WilayahRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds abstract fun bindCustomer(impl: CustomerRepositoryImpl): CustomerRepository
    @Binds abstract fun bindDocument(impl: DocumentRepositoryImpl): DocumentRepository
    @Binds abstract fun bindDisbursement(impl: DisbursementRepositoryImpl): DisbursementRepository
    @Binds abstract fun bindTransactionHistory(impl: TransactionHistoryRepositoryImpl): TransactionHistoryRepository
    @Binds abstract fun bindLoanApplication(impl: LoanApplicationRepositoryImpl): LoanApplicationRepository
    @Binds abstract fun bindLoanInstallment(impl: LoanInstallmentRepositoryImpl): LoanInstallmentRepository
    @Binds abstract fun bindLimit(impl: LimitRepositoryImpl): LimitRepository
    @Binds abstract fun bindWilayah(impl: WilayahRepositoryImpl): WilayahRepository
}
