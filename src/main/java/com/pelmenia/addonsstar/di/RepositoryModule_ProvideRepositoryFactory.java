/*
 * Assembles the Repository from its two data sources: get() pulls a RemoteDataSource and a
 * LocalDataSource from their providers and passes both to the static provideRepository, which
 * delegates to RepositoryModule.INSTANCE. No state beyond the two providers is kept.
 */
package com.pelmenia.addonsstar.di;

import com.pelmenia.addonsstar.data.Repository;
import com.pelmenia.addonsstar.data.entity.source.local.LocalDataSource;
import com.pelmenia.addonsstar.data.entity.source.remote.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localSourceProvider;

  public RepositoryModule_ProvideRepositoryFactory(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public Repository get() {
    // The remote source is resolved before the local one because Java evaluates arguments left to
    // right, and each get() call resolves both again.
    return provideRepository(remoteDataSourceProvider.get(), localSourceProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localSourceProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(remoteDataSourceProvider, localSourceProvider);
  }

  public static Repository provideRepository(RemoteDataSource remoteDataSource,
      LocalDataSource localSource) {
    // Throws NullPointerException if the module returns null, so a Repository handed out here is
    // never null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(remoteDataSource, localSource));
  }
}
