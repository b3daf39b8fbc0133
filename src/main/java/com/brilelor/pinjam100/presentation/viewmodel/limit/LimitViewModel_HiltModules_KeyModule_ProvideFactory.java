/*
 * Acts as the Dagger factory for the KeyModule marker. get and provide both return
 * KeyModule.provide's true, and create hands out one lazily initialised instance held in the
 * holder class.
 */
package com.brilelor.pinjam100.presentation.viewmodel.limit;

import dagger.internal.Factory;

public final class LimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LimitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
