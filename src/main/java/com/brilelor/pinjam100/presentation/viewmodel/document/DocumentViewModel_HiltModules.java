/*
 * Wires DocumentViewModel into Hilt's view model lookup. BindsModule places the instance binding
 * in the HiltViewModelMap under its class key. KeyModule adds the matching key to the key set,
 * where the true value acts only as a marker.
 */
package com.brilelor.pinjam100.presentation.viewmodel.document;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentViewModel_HiltModules {
  private DocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(DocumentViewModel.class)
    public abstract ViewModel binds(DocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(DocumentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
