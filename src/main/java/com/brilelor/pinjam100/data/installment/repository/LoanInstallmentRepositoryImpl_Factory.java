/*
 * Builds LoanInstallmentRepositoryImpl objects for Dagger: create stores LoanInstallmentApi and
 * Json providers, and get() resolves them and constructs a new repository through newInstance.
 */
package com.brilelor.pinjam100.data.installment.repository;

import com.brilelor.pinjam100.data.installment.remote.LoanInstallmentApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class LoanInstallmentRepositoryImpl_Factory implements Factory<LoanInstallmentRepositoryImpl> {
  private final Provider<LoanInstallmentApi> apiProvider;

  private final Provider<Json> jsonProvider;

  private LoanInstallmentRepositoryImpl_Factory(Provider<LoanInstallmentApi> apiProvider,
      Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LoanInstallmentRepositoryImpl get() {
    // Resolution happens here rather than in the constructor, so a provider's value is only
    // requested when a repository is actually asked for.
    return newInstance(apiProvider.get(), jsonProvider.get());
  }

  public static LoanInstallmentRepositoryImpl_Factory create(
      Provider<LoanInstallmentApi> apiProvider, Provider<Json> jsonProvider) {
    return new LoanInstallmentRepositoryImpl_Factory(apiProvider, jsonProvider);
  }

  /**
   * Static helper shared by get() and direct callers.
   */
  public static LoanInstallmentRepositoryImpl newInstance(LoanInstallmentApi api, Json json) {
    return new LoanInstallmentRepositoryImpl(api, json);
  }
}
