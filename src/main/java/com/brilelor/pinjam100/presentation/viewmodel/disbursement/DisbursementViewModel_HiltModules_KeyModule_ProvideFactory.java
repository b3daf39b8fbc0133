/*
 * Gives Dagger the key-set entry for DisbursementViewModel. get() boxes the result of provide(),
 * which forwards to KeyModule.provide() and yields true. create() returns one shared instance.
 */
package com.brilelor.pinjam100.presentation.viewmodel.disbursement;

import dagger.internal.Factory;

public final class DisbursementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisbursementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisbursementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when create() first touches the holder class.
     */
    static final DisbursementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisbursementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
