/*
 * Holds the string key for KeyModule.provide. keepFieldType keeps the view model class through
 * code shrinking.
 */
package com.brilelor.pinjam100.presentation.viewmodel.customer;

public final class CustomerOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomerOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel";
}
