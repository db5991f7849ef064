/*
 * Registers TrialViewModel in two maps keyed by its class: BindsModule adds it as a ViewModel
 * entry, and KeyModule adds a true flag under the same key. Both modules therefore list the same
 * view model.
 */
package com.pelmenia.addonsstar.ui.trial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrialViewModel_HiltModules {
  private TrialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrialViewModel.class)
    public abstract ViewModel binds(TrialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrialViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
