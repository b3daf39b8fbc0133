/*
 * Builds CustomerOnboardingViewModel instances for Dagger. The factory holds a provider of
 * SaveCustomerOnboardingUseCase, and each get() pulls a use case from it and hands it to
 * newInstance, which calls the constructor. The constructor is private, so other code obtains the
 * factory through create().
 */
package com.brilelor.pinjam100.presentation.viewmodel.customer;

import com.brilelor.pinjam100.domain.usecase.customer.SaveCustomerOnboardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerOnboardingViewModel_Factory implements Factory<CustomerOnboardingViewModel> {
  /**
   * Read on every get(), so the provider's own scoping decides whether separate view models share
   * one use case.
   */
  private final Provider<SaveCustomerOnboardingUseCase> saveCustomerOnboardingUseCaseProvider;

  private CustomerOnboardingViewModel_Factory(
      Provider<SaveCustomerOnboardingUseCase> saveCustomerOnboardingUseCaseProvider) {
    this.saveCustomerOnboardingUseCaseProvider = saveCustomerOnboardingUseCaseProvider;
  }

  @Override
  public CustomerOnboardingViewModel get() {
    return newInstance(saveCustomerOnboardingUseCaseProvider.get());
  }

  public static CustomerOnboardingViewModel_Factory create(
      Provider<SaveCustomerOnboardingUseCase> saveCustomerOnboardingUseCaseProvider) {
    return new CustomerOnboardingViewModel_Factory(saveCustomerOnboardingUseCaseProvider);
  }

  public static CustomerOnboardingViewModel newInstance(
      SaveCustomerOnboardingUseCase saveCustomerOnboardingUseCase) {
    return new CustomerOnboardingViewModel(saveCustomerOnboardingUseCase);
  }
}
