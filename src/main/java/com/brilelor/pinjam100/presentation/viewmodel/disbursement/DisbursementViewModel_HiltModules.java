/*
 * Registers DisbursementViewModel with Hilt through two Dagger modules. BindsModule maps the class
 * key to the bound instance in the HiltViewModelMap. KeyModule enters the same key into the key
 * set, and the two must agree for the lookup to find the binding.
 */
package com.brilelor.pinjam100.presentation.viewmodel.disbursement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DisbursementViewModel_HiltModules {
  private DisbursementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(DisbursementViewModel.class)
    public abstract ViewModel binds(DisbursementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(DisbursementViewModel.class)
    public static boolean provide() {
      // A marker value; only the key's presence matters.
      return true;
    }
  }
}
