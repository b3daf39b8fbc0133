/*
 * Registers LoanInstallmentViewModel in Hilt's view model map under a lazy class key. KeyModule
 * adds a true marker for the class to the key set. BindsModule maps the same class key to the view
 * model instance, typed as ViewModel.
 */
package com.brilelor.pinjam100.presentation.viewmodel.installment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoanInstallmentViewModel_HiltModules {
  private LoanInstallmentViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(LoanInstallmentViewModel.class)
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
    @LazyClassKey(LoanInstallmentViewModel.class)
    public abstract ViewModel binds(LoanInstallmentViewModel vm);
  }
}
