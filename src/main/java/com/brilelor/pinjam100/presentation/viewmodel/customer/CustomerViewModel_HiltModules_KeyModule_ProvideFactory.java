package com.brilelor.pinjam100.presentation.viewmodel.customer;

import dagger.internal.Factory;

public final class CustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
