/*
 * Builds LoanApplicationViewModel instances for Dagger from providers of three use cases:
 * CreateLoanApplicationUseCase, GetCustomerLoanApplicationsUseCase and
 * GetLoanApplicationByIdUseCase. create stores the providers. get resolves each one and passes the
 * results to newInstance, which calls the constructor in the same argument order.
 */
package com.brilelor.pinjam100.presentation.viewmodel.loanapplication;

import com.brilelor.pinjam100.domain.usecase.loanapplication.CreateLoanApplicationUseCase;
import com.brilelor.pinjam100.domain.usecase.loanapplication.GetCustomerLoanApplicationsUseCase;
import com.brilelor.pinjam100.domain.usecase.loanapplication.GetLoanApplicationByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoanApplicationViewModel_Factory implements Factory<LoanApplicationViewModel> {
  /**
   * The providers are kept unresolved, so their dependencies are obtained only when get runs and
   * not when the factory is built.
   */
  private final Provider<CreateLoanApplicationUseCase> createLoanApplicationUseCaseProvider;

  private final Provider<GetCustomerLoanApplicationsUseCase> getCustomerLoanApplicationsUseCaseProvider;

  private final Provider<GetLoanApplicationByIdUseCase> getLoanApplicationByIdUseCaseProvider;

  private LoanApplicationViewModel_Factory(
      Provider<CreateLoanApplicationUseCase> createLoanApplicationUseCaseProvider,
      Provider<GetCustomerLoanApplicationsUseCase> getCustomerLoanApplicationsUseCaseProvider,
      Provider<GetLoanApplicationByIdUseCase> getLoanApplicationByIdUseCaseProvider) {
    this.createLoanApplicationUseCaseProvider = createLoanApplicationUseCaseProvider;
    this.getCustomerLoanApplicationsUseCaseProvider = getCustomerLoanApplicationsUseCaseProvider;
    this.getLoanApplicationByIdUseCaseProvider = getLoanApplicationByIdUseCaseProvider;
  }

  @Override
  public LoanApplicationViewModel get() {
    // All three providers are queried on every call, in constructor parameter order, so each call
    // yields a new view model. If the argument order changes here, it must still match the
    // constructor's parameter types.
    return newInstance(createLoanApplicationUseCaseProvider.get(), getCustomerLoanApplicationsUseCaseProvider.get(), getLoanApplicationByIdUseCaseProvider.get());
  }

  public static LoanApplicationViewModel_Factory create(
      Provider<CreateLoanApplicationUseCase> createLoanApplicationUseCaseProvider,
      Provider<GetCustomerLoanApplicationsUseCase> getCustomerLoanApplicationsUseCaseProvider,
      Provider<GetLoanApplicationByIdUseCase> getLoanApplicationByIdUseCaseProvider) {
    return new LoanApplicationViewModel_Factory(createLoanApplicationUseCaseProvider, getCustomerLoanApplicationsUseCaseProvider, getLoanApplicationByIdUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly from use case instances that already exist,
   * bypassing the providers.
   */
  public static LoanApplicationViewModel newInstance(
      CreateLoanApplicationUseCase createLoanApplicationUseCase,
      GetCustomerLoanApplicationsUseCase getCustomerLoanApplicationsUseCase,
      GetLoanApplicationByIdUseCase getLoanApplicationByIdUseCase) {
    return new LoanApplicationViewModel(createLoanApplicationUseCase, getCustomerLoanApplicationsUseCase, getLoanApplicationByIdUseCase);
  }
}
