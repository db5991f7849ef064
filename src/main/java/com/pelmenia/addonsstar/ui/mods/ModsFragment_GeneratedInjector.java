/*
 * Declares the single hook through which the dependency graph injects a ModsFragment.
 */
package com.pelmenia.addonsstar.ui.mods;

public interface ModsFragment_GeneratedInjector {
  void injectModsFragment(ModsFragment modsFragment);
}
