/*
 * Names LoanInstallmentViewModel as the string key for the BindsModule map entry, and the typed
 * field keeps that class referenced.
 */
package com.brilelor.pinjam100.presentation.viewmodel.installment;

public final class LoanInstallmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoanInstallmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.installment.LoanInstallmentViewModel";
}
