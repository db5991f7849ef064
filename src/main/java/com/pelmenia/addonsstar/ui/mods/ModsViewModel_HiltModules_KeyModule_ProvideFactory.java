/*
 * Exposes the constant true flag from ModsViewModel_HiltModules.KeyModule as a Factory, boxing it
 * in get(). create() always returns one shared instance, since the factory holds no state.
 */
package com.pelmenia.addonsstar.ui.mods;

import dagger.internal.Factory;

public final class ModsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialization builds this instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ModsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
