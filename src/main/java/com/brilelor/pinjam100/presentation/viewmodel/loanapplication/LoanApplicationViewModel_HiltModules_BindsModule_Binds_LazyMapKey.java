/*
 * Names LoanApplicationViewModel as the string key for the BindsModule map entry, and the typed
 * field keeps that class referenced.
 */
package com.brilelor.pinjam100.presentation.viewmodel.loanapplication;

public final class LoanApplicationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoanApplicationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.loanapplication.LoanApplicationViewModel";
}
