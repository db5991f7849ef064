/*
 * Turns a ModsApi into a RemoteDataSource: get() fetches the API from apiProvider, and the static
 * provideRemoteSource delegates to AppModule.INSTANCE, throwing NullPointerException if that
 * returns null.
 */
package com.pelmenia.addonsstar.di;

import com.pelmenia.addonsstar.data.entity.source.remote.ModsApi;
import com.pelmenia.addonsstar.data.entity.source.remote.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<ModsApi> apiProvider;

  public AppModule_ProvideRemoteSourceFactory(Provider<ModsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteSource(apiProvider.get());
  }

  public static AppModule_ProvideRemoteSourceFactory create(Provider<ModsApi> apiProvider) {
    return new AppModule_ProvideRemoteSourceFactory(apiProvider);
  }

  public static RemoteDataSource provideRemoteSource(ModsApi api) {
    // The static form lets a caller that already holds a ModsApi build the source without a
    // Provider.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteSource(api));
  }
}
