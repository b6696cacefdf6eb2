/*
 * Supplies the GlobalConfigModule.RetrofitConfig from AppConfigModule.getRetrofitConfig; the
 * static helper calls the module and throws NullPointerException on a null return. The component
 * caches it and gives the same instance to the default and the TimeOut Retrofit factories.
 */
package com.telririo.commonlibrary.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_GetRetrofitConfigFactory
    implements Factory<GlobalConfigModule.RetrofitConfig> {
  private final AppConfigModule module;

  public AppConfigModule_GetRetrofitConfigFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalConfigModule.RetrofitConfig get() {
    return getRetrofitConfig(module);
  }

  public static AppConfigModule_GetRetrofitConfigFactory create(AppConfigModule module) {
    return new AppConfigModule_GetRetrofitConfigFactory(module);
  }

  public static GlobalConfigModule.RetrofitConfig getRetrofitConfig(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitConfig());
  }
}
