/*
 * String key for KeyModule.provide. keepFieldType keeps the class from being stripped.
 */
package com.brilelor.pinjam100.presentation.viewmodel.document;

public final class DocumentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DocumentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.document.DocumentViewModel";
}
