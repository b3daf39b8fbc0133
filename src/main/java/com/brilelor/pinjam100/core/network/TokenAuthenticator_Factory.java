/*
 * Builds TokenAuthenticator instances for Dagger: the factory only stores two providers, and each
 * get() call pulls an AuthSessionLocalDataSource and an AuthApi from them and passes both to the
 * constructor through newInstance.
 */
package com.brilelor.pinjam100.core.network;

import com.brilelor.pinjam100.data.auth.local.AuthSessionLocalDataSource;
import com.brilelor.pinjam100.data.auth.remote.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<AuthSessionLocalDataSource> localDataSourceProvider;

  private final Provider<AuthApi> refreshAuthApiProvider;

  private TokenAuthenticator_Factory(Provider<AuthSessionLocalDataSource> localDataSourceProvider,
      Provider<AuthApi> refreshAuthApiProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.refreshAuthApiProvider = refreshAuthApiProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Providers are resolved on every get() rather than when the factory is built, so whether the
    // dependencies are shared or new each time is decided by the providers themselves.
    return newInstance(localDataSourceProvider.get(), refreshAuthApiProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<AuthSessionLocalDataSource> localDataSourceProvider,
      Provider<AuthApi> refreshAuthApiProvider) {
    return new TokenAuthenticator_Factory(localDataSourceProvider, refreshAuthApiProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the authenticator without a
   * factory.
   */
  public static TokenAuthenticator newInstance(AuthSessionLocalDataSource localDataSource,
      AuthApi refreshAuthApi) {
    return new TokenAuthenticator(localDataSource, refreshAuthApi);
  }
}
