/*
 * String form of the BindsModule.binds class key. keepFieldType keeps the class from being
 * stripped.
 */
package com.brilelor.pinjam100.presentation.viewmodel.customer;

public final class CustomerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerViewModel";
}
