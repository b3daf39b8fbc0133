/*
 * Registers CustomerOnboardingViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance binding into the HiltViewModelMap. KeyModule adds the same class
 * key to the key set. Both entries must use the same LazyClassKey so that the key and its binding
 * match.
 */
package com.brilelor.pinjam100.presentation.viewmodel.customer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomerOnboardingViewModel_HiltModules {
  private CustomerOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(CustomerOnboardingViewModel.class)
    public abstract ViewModel binds(CustomerOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(CustomerOnboardingViewModel.class)
    public static boolean provide() {
      // The value only marks presence in the key set.
      return true;
    }
  }
}
