/*
 * Supplies the GlobalConfigModule.OkHttpConfig from AppConfigModule.getOkHttpConfig and throws
 * NullPointerException on null. In the component, the cached result is shared by the default and
 * the TimeOut client-builder factories, so both read the same config object.
 */
package com.telririo.commonlibrary.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_GetOkHttpConfigFactory
    implements Factory<GlobalConfigModule.OkHttpConfig> {
  private final AppConfigModule module;

  public AppConfigModule_GetOkHttpConfigFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalConfigModule.OkHttpConfig get() {
    return getOkHttpConfig(module);
  }

  public static AppConfigModule_GetOkHttpConfigFactory create(AppConfigModule module) {
    return new AppConfigModule_GetOkHttpConfigFactory(module);
  }

  public static GlobalConfigModule.OkHttpConfig getOkHttpConfig(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpConfig());
  }
}
