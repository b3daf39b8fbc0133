/*
 * Produces DisbursementRepositoryImpl objects: the private constructor only keeps the
 * DisbursementApi and Json providers, and the dependencies are fetched later, once per get() call,
 * and newInstance builds a new repository from them each time.
 */
package com.brilelor.pinjam100.data.disbursement.repository;

import com.brilelor.pinjam100.data.disbursement.remote.DisbursementApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class DisbursementRepositoryImpl_Factory implements Factory<DisbursementRepositoryImpl> {
  private final Provider<DisbursementApi> apiProvider;

  private final Provider<Json> jsonProvider;

  private DisbursementRepositoryImpl_Factory(Provider<DisbursementApi> apiProvider,
      Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DisbursementRepositoryImpl get() {
    return newInstance(apiProvider.get(), jsonProvider.get());
  }

  /**
   * The only public way to obtain the factory, since its constructor is private.
   */
  public static DisbursementRepositoryImpl_Factory create(Provider<DisbursementApi> apiProvider,
      Provider<Json> jsonProvider) {
    return new DisbursementRepositoryImpl_Factory(apiProvider, jsonProvider);
  }

  public static DisbursementRepositoryImpl newInstance(DisbursementApi api, Json json) {
    return new DisbursementRepositoryImpl(api, json);
  }
}
