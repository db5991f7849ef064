/*
 * Builds a LocalDataSource from a ModsDatabase: get() resolves the database through its provider,
 * then the static provideLocalSource passes it to AppModule.INSTANCE and checks the result for
 * null.
 */
package com.pelmenia.addonsstar.di;

import com.pelmenia.addonsstar.data.entity.source.local.LocalDataSource;
import com.pelmenia.addonsstar.data.entity.source.local.ModsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalSourceFactory implements Factory<LocalDataSource> {
  private final Provider<ModsDatabase> dataBaseProvider;

  public AppModule_ProvideLocalSourceFactory(Provider<ModsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public LocalDataSource get() {
    // The database provider is queried on every call, so whether the database is fresh or shared
    // depends on how that provider is scoped.
    return provideLocalSource(dataBaseProvider.get());
  }

  public static AppModule_ProvideLocalSourceFactory create(
      Provider<ModsDatabase> dataBaseProvider) {
    return new AppModule_ProvideLocalSourceFactory(dataBaseProvider);
  }

  public static LocalDataSource provideLocalSource(ModsDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalSource(dataBase));
  }
}
