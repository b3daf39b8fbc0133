/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance
 * from a nested holder class, which the JVM initialises on first access. get delegates to provide,
 * which always returns true.
 */
package com.brilelor.pinjam100.presentation.viewmodel.installment;

import dagger.internal.Factory;

public final class LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoanInstallmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
