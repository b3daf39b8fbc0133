/*
 * Builds LimitViewModel instances for Dagger. create stores a LimitRepository provider, and each
 * get fetches a repository from it and hands it to newInstance, which calls the constructor.
 */
package com.brilelor.pinjam100.presentation.viewmodel.limit;

import com.brilelor.pinjam100.domain.repository.LimitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LimitViewModel_Factory implements Factory<LimitViewModel> {
  private final Provider<LimitRepository> limitRepositoryProvider;

  private LimitViewModel_Factory(Provider<LimitRepository> limitRepositoryProvider) {
    this.limitRepositoryProvider = limitRepositoryProvider;
  }

  @Override
  public LimitViewModel get() {
    // A new view model is constructed on every call, and no instance is cached here.
    return newInstance(limitRepositoryProvider.get());
  }

  public static LimitViewModel_Factory create(Provider<LimitRepository> limitRepositoryProvider) {
    return new LimitViewModel_Factory(limitRepositoryProvider);
  }

  public static LimitViewModel newInstance(LimitRepository limitRepository) {
    return new LimitViewModel(limitRepository);
  }
}
