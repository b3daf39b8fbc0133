/*
 * Holds the view model's fully qualified class name as a string key. keepFieldType only references
 * the type.
 */
package com.brilelor.pinjam100.presentation.viewmodel.wilayah;

public final class WilayahViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilelor.pinjam100.presentation.viewmodel.wilayah.WilayahViewModel";

  static WilayahViewModel keepFieldType;
}
