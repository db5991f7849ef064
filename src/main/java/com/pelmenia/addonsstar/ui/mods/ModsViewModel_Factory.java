/*
 * Creates ModsViewModel objects: get() resolves a Repository from the provider and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.pelmenia.addonsstar.ui.mods;

import com.pelmenia.addonsstar.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModsViewModel_Factory implements Factory<ModsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ModsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModsViewModel get() {
    // A new ModsViewModel is built on every call, and none is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ModsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ModsViewModel_Factory(repositoryProvider);
  }

  public static ModsViewModel newInstance(Repository repository) {
    return new ModsViewModel(repository);
  }
}
