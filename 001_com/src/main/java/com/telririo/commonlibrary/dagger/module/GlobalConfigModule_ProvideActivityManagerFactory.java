/*
 * Supplies the ActivityManager to Dagger. Each get() resolves the Application and passes it to the
 * static provideActivityManager, which runs the module method that constructs the manager and
 * registers it for activity lifecycle callbacks.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import com.telririo.commonlibrary.manager.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalConfigModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final GlobalConfigModule module;

  private final Provider<Application> applicationProvider;

  public GlobalConfigModule_ProvideActivityManagerFactory(GlobalConfigModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityManager get() {
    // Nothing is cached in this class, so every get() builds and registers another manager.
    return provideActivityManager(module, applicationProvider.get());
  }

  public static GlobalConfigModule_ProvideActivityManagerFactory create(GlobalConfigModule module,
      Provider<Application> applicationProvider) {
    return new GlobalConfigModule_ProvideActivityManagerFactory(module, applicationProvider);
  }

  public static ActivityManager provideActivityManager(GlobalConfigModule instance,
      Application application) {
    // A null from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager(application));
  }
}
