/*
 * Declares the single hook through which the dependency graph injects a DetailsFragment.
 */
package com.pelmenia.addonsstar.ui.details;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
