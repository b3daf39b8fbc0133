/*
 * Holds the string key used by BindsModule.binds. The typed keepFieldType field keeps
 * DisbursementViewModel through code shrinking.
 */
package com.brilelor.pinjam100.presentation.viewmodel.disbursement;

public final class DisbursementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DisbursementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.disbursement.DisbursementViewModel";
}
