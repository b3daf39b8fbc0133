/*
 * Creates DisbursementViewModel instances from a DisbursementRepository provider. Every get() asks
 * the provider for a repository and passes it to newInstance, which calls the constructor.
 * create() is the factory's entry point, because the constructor is private.
 */
package com.brilelor.pinjam100.presentation.viewmodel.disbursement;

import com.brilelor.pinjam100.domain.repository.DisbursementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisbursementViewModel_Factory implements Factory<DisbursementViewModel> {
  /**
   * Consulted on each get(), so the provider's scope determines repository sharing.
   */
  private final Provider<DisbursementRepository> repositoryProvider;

  private DisbursementViewModel_Factory(Provider<DisbursementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisbursementViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DisbursementViewModel_Factory create(
      Provider<DisbursementRepository> repositoryProvider) {
    return new DisbursementViewModel_Factory(repositoryProvider);
  }

  public static DisbursementViewModel newInstance(DisbursementRepository repository) {
    return new DisbursementViewModel(repository);
  }
}
