/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. create returns a single shared
 * instance from a nested holder class, which is initialised on first access. get delegates to
 * provide, which always returns true.
 */
package com.brilelor.pinjam100.presentation.viewmodel.loanapplication;

import dagger.internal.Factory;

public final class LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoanApplicationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
