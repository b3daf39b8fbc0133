/*
 * Builds LoanInstallmentViewModel instances for Dagger. create stores a repository provider, and
 * each get call takes a repository from that provider and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.brilelor.pinjam100.presentation.viewmodel.installment;

import com.brilelor.pinjam100.domain.repository.LoanInstallmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoanInstallmentViewModel_Factory implements Factory<LoanInstallmentViewModel> {
  private final Provider<LoanInstallmentRepository> repositoryProvider;

  private LoanInstallmentViewModel_Factory(Provider<LoanInstallmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanInstallmentViewModel get() {
    // The provider is asked on every call, and newInstance always uses new, so each get returns a
    // fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static LoanInstallmentViewModel_Factory create(
      Provider<LoanInstallmentRepository> repositoryProvider) {
    return new LoanInstallmentViewModel_Factory(repositoryProvider);
  }

  public static LoanInstallmentViewModel newInstance(LoanInstallmentRepository repository) {
    return new LoanInstallmentViewModel(repository);
  }
}
