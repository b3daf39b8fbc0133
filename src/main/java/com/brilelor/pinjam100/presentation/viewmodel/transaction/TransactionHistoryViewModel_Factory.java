/*
 * Builds TransactionHistoryViewModel instances for Dagger. create wraps a repository provider
 * once, and each get call asks that provider for a repository and passes it to newInstance, which
 * calls the constructor.
 */
package com.brilelor.pinjam100.presentation.viewmodel.transaction;

import com.brilelor.pinjam100.domain.repository.TransactionHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  private final Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider;

  private TransactionHistoryViewModel_Factory(
      Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider) {
    this.transactionHistoryRepositoryProvider = transactionHistoryRepositoryProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // Each call builds a new view model and fetches the repository again, so whether instances
    // share a repository depends on the provider's scope.
    return newInstance(transactionHistoryRepositoryProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider) {
    return new TransactionHistoryViewModel_Factory(transactionHistoryRepositoryProvider);
  }

  public static TransactionHistoryViewModel newInstance(
      TransactionHistoryRepository transactionHistoryRepository) {
    return new TransactionHistoryViewModel(transactionHistoryRepository);
  }
}
