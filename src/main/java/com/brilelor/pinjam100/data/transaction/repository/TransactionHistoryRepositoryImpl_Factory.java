/*
 * Supplies TransactionHistoryRepositoryImpl objects built from a TransactionHistoryApi, a Json
 * instance and a CoroutineDispatcher. create stores the three providers; each get() resolves them
 * in that order and hands them to newInstance, which calls the constructor.
 */
package com.brilelor.pinjam100.data.transaction.repository;

import com.brilelor.pinjam100.data.transaction.remote.TransactionHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class TransactionHistoryRepositoryImpl_Factory implements Factory<TransactionHistoryRepositoryImpl> {
  private final Provider<TransactionHistoryApi> remoteDataSourceProvider;

  private final Provider<Json> jsonProvider;

  /**
   * The dispatcher arrives through a provider rather than being fixed here, so which dispatcher
   * the repository receives is chosen by that provider's binding.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TransactionHistoryRepositoryImpl_Factory(
      Provider<TransactionHistoryApi> remoteDataSourceProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TransactionHistoryRepositoryImpl get() {
    // All three providers are resolved on each call and nothing is kept between calls, so two
    // get() calls yield two separate repositories.
    return newInstance(remoteDataSourceProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static TransactionHistoryRepositoryImpl_Factory create(
      Provider<TransactionHistoryApi> remoteDataSourceProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TransactionHistoryRepositoryImpl_Factory(remoteDataSourceProvider, jsonProvider, ioDispatcherProvider);
  }

  /**
   * Parameter order here, api then json then dispatcher, must match the order get() resolves the
   * providers in.
   */
  public static TransactionHistoryRepositoryImpl newInstance(TransactionHistoryApi remoteDataSource,
      Json json, CoroutineDispatcher ioDispatcher) {
    return new TransactionHistoryRepositoryImpl(remoteDataSource, json, ioDispatcher);
  }
}
