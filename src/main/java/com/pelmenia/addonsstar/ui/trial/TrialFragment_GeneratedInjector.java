/*
 * Declares the single hook through which the dependency graph injects a TrialFragment.
 */
package com.pelmenia.addonsstar.ui.trial;

public interface TrialFragment_GeneratedInjector {
  void injectTrialFragment(TrialFragment trialFragment);
}
