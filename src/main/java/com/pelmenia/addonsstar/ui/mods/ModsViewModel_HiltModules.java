/*
 * Registers ModsViewModel in two maps keyed by its class: BindsModule adds it as a ViewModel
 * entry, and KeyModule adds a true flag under the same key. Both modules therefore list the same
 * view model.
 */
package com.pelmenia.addonsstar.ui.mods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModsViewModel_HiltModules {
  private ModsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModsViewModel.class)
    public abstract ViewModel binds(ModsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
