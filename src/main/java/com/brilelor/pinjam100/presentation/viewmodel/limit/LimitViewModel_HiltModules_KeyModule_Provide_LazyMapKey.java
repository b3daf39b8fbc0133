/*
 * Names LimitViewModel as the string key for the KeyModule key-set entry, and the typed field
 * keeps the class referenced.
 */
package com.brilelor.pinjam100.presentation.viewmodel.limit;

public final class LimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LimitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.limit.LimitViewModel";
}
