/*
 * Provides DocumentViewModel's key-set marker. get() and provide() delegate to
 * KeyModule.provide(), which returns true. create() returns one shared instance.
 */
package com.brilelor.pinjam100.presentation.viewmodel.document;

import dagger.internal.Factory;

public final class DocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on the first create() call.
     */
    static final DocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
