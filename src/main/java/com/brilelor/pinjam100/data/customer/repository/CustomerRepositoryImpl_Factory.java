/*
 * Supplies CustomerRepositoryImpl objects to Dagger: create stores a CustomerApi provider and a
 * Json provider, and every get() call resolves both, in that order, and hands them to newInstance,
 * which calls the constructor.
 */
package com.brilelor.pinjam100.data.customer.repository;

import com.brilelor.pinjam100.data.customer.remote.CustomerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class CustomerRepositoryImpl_Factory implements Factory<CustomerRepositoryImpl> {
  private final Provider<CustomerApi> apiProvider;

  private final Provider<Json> jsonProvider;

  private CustomerRepositoryImpl_Factory(Provider<CustomerApi> apiProvider,
      Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CustomerRepositoryImpl get() {
    return newInstance(apiProvider.get(), jsonProvider.get());
  }

  public static CustomerRepositoryImpl_Factory create(Provider<CustomerApi> apiProvider,
      Provider<Json> jsonProvider) {
    return new CustomerRepositoryImpl_Factory(apiProvider, jsonProvider);
  }

  /**
   * The constructor takes api then json by position, so get() has to pass the provider results in
   * that same order.
   */
  public static CustomerRepositoryImpl newInstance(CustomerApi api, Json json) {
    return new CustomerRepositoryImpl(api, json);
  }
}
