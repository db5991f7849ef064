/*
 * Supplies the ModsApi, which needs no inputs, so one stateless factory serves every create() call
 * and get() delegates to AppModule.INSTANCE with a null check.
 */
package com.pelmenia.addonsstar.di;

import com.pelmenia.addonsstar.data.entity.source.remote.ModsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebServiceFactory implements Factory<ModsApi> {
  @Override
  public ModsApi get() {
    return provideWebService();
  }

  public static AppModule_ProvideWebServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModsApi provideWebService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebService());
  }

  /**
   * The holder defers building the shared instance until create() first reads it, and Java class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideWebServiceFactory INSTANCE = new AppModule_ProvideWebServiceFactory();
  }
}
