/*
 * Supplies a ModsDatabase to the dependency graph: get() pulls a Context from contextProvider and
 * passes it to the static provideDataBase, which delegates to AppModule.INSTANCE. Nothing is
 * cached, so each get() call asks the module again.
 */
package com.pelmenia.addonsstar.di;

import android.content.Context;

import com.pelmenia.addonsstar.data.entity.source.local.ModsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataBaseFactory implements Factory<ModsDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModsDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static AppModule_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDataBaseFactory(contextProvider);
  }

  public static ModsDatabase provideDataBase(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataBase(context));
  }
}
