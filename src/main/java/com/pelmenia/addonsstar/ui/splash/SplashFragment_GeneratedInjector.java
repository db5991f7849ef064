/*
 * Declares the single hook through which the dependency graph injects a SplashFragment.
 */
package com.pelmenia.addonsstar.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
