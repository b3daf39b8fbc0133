/*
 * Supplies the key-set marker for CustomerOnboardingViewModel. get() and provide() both return
 * KeyModule.provide(), which is true, and create() returns one shared instance.
 */
package com.brilelor.pinjam100.presentation.viewmodel.customer;

import dagger.internal.Factory;

public final class CustomerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialized on first access through create(), and JVM class initialization
     * makes this thread safe.
     */
    static final CustomerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
