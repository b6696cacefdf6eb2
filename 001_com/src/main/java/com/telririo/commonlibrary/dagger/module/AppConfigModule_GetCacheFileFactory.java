/*
 * Supplies the cache directory File by passing the Application to AppConfigModule.getCacheFile.
 * get() resolves the Application from its provider first and then calls the static helper, which
 * rejects a null result; no value is cached here.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppConfigModule_GetCacheFileFactory implements Factory<File> {
  private final AppConfigModule module;

  private final Provider<Application> applicationProvider;

  public AppConfigModule_GetCacheFileFactory(
      AppConfigModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is fetched on every get(), so any reuse depends on the provider supplied to
    // create().
    return getCacheFile(module, applicationProvider.get());
  }

  public static AppConfigModule_GetCacheFileFactory create(
      AppConfigModule module, Provider<Application> applicationProvider) {
    return new AppConfigModule_GetCacheFileFactory(module, applicationProvider);
  }

  public static File getCacheFile(AppConfigModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.getCacheFile(application));
  }
}
