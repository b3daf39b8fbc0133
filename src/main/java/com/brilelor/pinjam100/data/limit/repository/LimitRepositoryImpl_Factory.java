/*
 * Builds LimitRepositoryImpl objects from a LimitApi, a LimitDao and a Json instance: get() pulls
 * each one from its provider and passes them through newInstance to the constructor.
 */
package com.brilelor.pinjam100.data.limit.repository;

import com.brilelor.pinjam100.data.limit.local.LimitDao;
import com.brilelor.pinjam100.data.limit.remote.LimitApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class LimitRepositoryImpl_Factory implements Factory<LimitRepositoryImpl> {
  private final Provider<LimitApi> apiProvider;

  private final Provider<LimitDao> daoProvider;

  private final Provider<Json> jsonProvider;

  private LimitRepositoryImpl_Factory(Provider<LimitApi> apiProvider,
      Provider<LimitDao> daoProvider, Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LimitRepositoryImpl get() {
    // Providers are asked in api, dao, json order, matching the constructor's parameters; if any
    // provider throws, the exception propagates and no repository is built.
    return newInstance(apiProvider.get(), daoProvider.get(), jsonProvider.get());
  }

  public static LimitRepositoryImpl_Factory create(Provider<LimitApi> apiProvider,
      Provider<LimitDao> daoProvider, Provider<Json> jsonProvider) {
    return new LimitRepositoryImpl_Factory(apiProvider, daoProvider, jsonProvider);
  }

  /**
   * Static and takes no providers, so any caller holding the three dependencies can build a
   * repository.
   */
  public static LimitRepositoryImpl newInstance(LimitApi api, LimitDao dao, Json json) {
    return new LimitRepositoryImpl(api, dao, json);
  }
}
