/*
 * Supplies Gson to Dagger for the AppModule binding. Each get() resolves the Application and the
 * GsonConfig from their providers and passes both, with the module, to the static provideGson.
 * That method calls the module's own method and checks the result for null. Nothing is cached
 * here, so each get() calls the module again.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GlobalConfigModule.GsonConfig> gsonConfigProvider;

  public AppModule_ProvideGsonFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.GsonConfig> gsonConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonConfigProvider = gsonConfigProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, applicationProvider.get(), gsonConfigProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.GsonConfig> gsonConfigProvider) {
    return new AppModule_ProvideGsonFactory(module, applicationProvider, gsonConfigProvider);
  }

  public static Gson provideGson(AppModule instance, Application application,
      GlobalConfigModule.GsonConfig gsonConfig) {
    // A null return from AppModule.provideGson throws here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(application, gsonConfig));
  }
}
