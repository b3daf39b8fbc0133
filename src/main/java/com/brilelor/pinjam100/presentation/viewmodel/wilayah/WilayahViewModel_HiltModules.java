package com.brilelor.pinjam100.presentation.viewmodel.wilayah;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WilayahViewModel_HiltModules {
  private WilayahViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model into the ViewModel map under its class-name key, which is how it is
     * found by class.
     * Installed through ViewModelC's module list in Pinjam100Application_HiltComponents.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(WilayahViewModel.class)
    public abstract ViewModel binds(WilayahViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only records that the key is present.
     * Installed through ActivityRetainedC's module list in Pinjam100Application_HiltComponents.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(WilayahViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
