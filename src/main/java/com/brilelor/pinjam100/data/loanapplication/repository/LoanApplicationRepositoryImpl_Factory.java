/*
 * Creates LoanApplicationRepositoryImpl objects: create wraps a LoanApplicationApi provider and a
 * Json provider, and each get() resolves both and builds a new repository through newInstance.
 */
package com.brilelor.pinjam100.data.loanapplication.repository;

import com.brilelor.pinjam100.data.loanapplication.remote.LoanApplicationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class LoanApplicationRepositoryImpl_Factory implements Factory<LoanApplicationRepositoryImpl> {
  private final Provider<LoanApplicationApi> apiProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Private, so the factory can only be obtained through create.
   */
  private LoanApplicationRepositoryImpl_Factory(Provider<LoanApplicationApi> apiProvider,
      Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LoanApplicationRepositoryImpl get() {
    return newInstance(apiProvider.get(), jsonProvider.get());
  }

  public static LoanApplicationRepositoryImpl_Factory create(
      Provider<LoanApplicationApi> apiProvider, Provider<Json> jsonProvider) {
    return new LoanApplicationRepositoryImpl_Factory(apiProvider, jsonProvider);
  }

  /**
   * Kept apart from get() so the constructor call lives in one place that both paths use.
   */
  public static LoanApplicationRepositoryImpl newInstance(LoanApplicationApi api, Json json) {
    return new LoanApplicationRepositoryImpl(api, json);
  }
}
