/*
 * Holds the view model's fully qualified class name as a string key. keepFieldType only references
 * the type.
 */
package com.brilelor.pinjam100.presentation.viewmodel.transaction;

public final class TransactionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.transaction.TransactionHistoryViewModel";

  static TransactionHistoryViewModel keepFieldType;
}
