/*
 * String key for BindsModule.binds. keepFieldType keeps the class from being stripped.
 */
package com.brilelor.pinjam100.presentation.viewmodel.document;

public final class DocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DocumentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.document.DocumentViewModel";
}
