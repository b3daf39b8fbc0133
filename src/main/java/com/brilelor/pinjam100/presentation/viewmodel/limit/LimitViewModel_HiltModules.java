/*
 * Registers LimitViewModel in Hilt's view model map. KeyModule adds a true marker to the key set,
 * and BindsModule binds the view model itself as a ViewModel, both under the same lazy class key.
 */
package com.brilelor.pinjam100.presentation.viewmodel.limit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LimitViewModel_HiltModules {
  private LimitViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(LimitViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(LimitViewModel.class)
    public abstract ViewModel binds(LimitViewModel vm);
  }
}
