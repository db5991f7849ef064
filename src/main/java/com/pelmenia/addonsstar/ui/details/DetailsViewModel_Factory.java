/*
 * Builds DetailsViewModel instances for Dagger: get() takes a Repository from the provider and
 * hands it to newInstance, which calls the constructor, while create only wraps a provider.
 */
package com.pelmenia.addonsstar.ui.details;

import com.pelmenia.addonsstar.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DetailsViewModel, reading the Repository provider at that moment.
 */
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public DetailsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailsViewModel get() {
    // The provider is asked again on every call, so whether two view models share one Repository
    // depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new DetailsViewModel_Factory(repositoryProvider);
  }

  public static DetailsViewModel newInstance(Repository repository) {
    return new DetailsViewModel(repository);
  }
}
