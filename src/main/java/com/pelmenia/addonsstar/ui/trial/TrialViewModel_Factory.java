/*
 * Creates TrialViewModel objects: get() resolves a Repository from the provider and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.pelmenia.addonsstar.ui.trial;

import com.pelmenia.addonsstar.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialViewModel_Factory implements Factory<TrialViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TrialViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrialViewModel get() {
    // A new TrialViewModel is built on every call, and none is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static TrialViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TrialViewModel_Factory(repositoryProvider);
  }

  public static TrialViewModel newInstance(Repository repository) {
    return new TrialViewModel(repository);
  }
}
