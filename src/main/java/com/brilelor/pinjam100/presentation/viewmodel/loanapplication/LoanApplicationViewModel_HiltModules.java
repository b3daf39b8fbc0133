/*
 * Registers LoanApplicationViewModel in Hilt's view model map under a lazy class key. KeyModule
 * puts a true marker for the class into the key set. BindsModule maps that same key to the view
 * model instance, typed as ViewModel.
 */
package com.brilelor.pinjam100.presentation.viewmodel.loanapplication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoanApplicationViewModel_HiltModules {
  private LoanApplicationViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(LoanApplicationViewModel.class)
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
    @LazyClassKey(LoanApplicationViewModel.class)
    public abstract ViewModel binds(LoanApplicationViewModel vm);
  }
}
