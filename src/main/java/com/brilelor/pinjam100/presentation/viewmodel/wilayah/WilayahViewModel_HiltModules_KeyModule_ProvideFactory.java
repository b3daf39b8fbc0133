/*
 * Supplies the key module's constant as a boxed Boolean through Dagger's Factory interface. Every
 * get delegates to KeyModule.provide.
 */
package com.brilelor.pinjam100.presentation.viewmodel.wilayah;

import dagger.internal.Factory;

public final class WilayahViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WilayahViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily on first use when the holder class initializes.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WilayahViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WilayahViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WilayahViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
