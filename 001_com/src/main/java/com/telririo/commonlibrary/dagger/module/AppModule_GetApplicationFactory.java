package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The component memoizes the result, so the module's getApplication runs at most once per
 * component.
 */
public final class AppModule_GetApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_GetApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return getApplication(module);
  }

  public static AppModule_GetApplicationFactory create(AppModule module) {
    return new AppModule_GetApplicationFactory(module);
  }

  /**
   * A null Application from the module throws NullPointerException.
   */
  public static Application getApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApplication());
  }
}
