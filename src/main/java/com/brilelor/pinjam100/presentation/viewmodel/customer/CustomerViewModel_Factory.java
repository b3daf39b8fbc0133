/*
 * Builds CustomerViewModel instances from a provider of CustomerRepository. get() fetches a
 * repository and passes it to newInstance, so each call constructs a new view model. The
 * constructor is private, so create() is the way to wire a provider in.
 */
package com.brilelor.pinjam100.presentation.viewmodel.customer;

import com.brilelor.pinjam100.domain.repository.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  /**
   * Queried once per get(); whether the repository is shared depends on the provider's scope.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private CustomerViewModel_Factory(Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CustomerViewModel get() {
    return newInstance(customerRepositoryProvider.get());
  }

  public static CustomerViewModel_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CustomerViewModel_Factory(customerRepositoryProvider);
  }

  public static CustomerViewModel newInstance(CustomerRepository customerRepository) {
    return new CustomerViewModel(customerRepository);
  }
}
