/*
 * Exposes the constant true flag from TrialViewModel_HiltModules.KeyModule as a Factory, boxing it
 * in get(). create() always returns one shared instance, since the factory holds no state.
 */
package com.pelmenia.addonsstar.ui.trial;

import dagger.internal.Factory;

public final class TrialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialization builds this instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TrialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
