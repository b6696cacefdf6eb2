/*
 * Supplies the GlobalConfigModule.GsonConfig returned by AppConfigModule.getGsonConfig. get()
 * forwards to the static getGsonConfig, which calls the module each time and throws
 * NullPointerException on a null return, so a consumer never receives a missing config.
 */
package com.telririo.commonlibrary.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_GetGsonConfigFactory
    implements Factory<GlobalConfigModule.GsonConfig> {
  private final AppConfigModule module;

  public AppConfigModule_GetGsonConfigFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalConfigModule.GsonConfig get() {
    return getGsonConfig(module);
  }

  public static AppConfigModule_GetGsonConfigFactory create(AppConfigModule module) {
    return new AppConfigModule_GetGsonConfigFactory(module);
  }

  public static GlobalConfigModule.GsonConfig getGsonConfig(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGsonConfig());
  }
}
