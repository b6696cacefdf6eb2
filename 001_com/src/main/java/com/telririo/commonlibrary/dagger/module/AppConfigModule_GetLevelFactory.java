/*
 * Supplies the LogInterceptor.Level from AppConfigModule.getLevel; get() delegates to the static
 * helper, which throws NullPointerException on a null return. In the component, this feeds the log
 * interceptor's factory through a caching wrapper.
 */
package com.telririo.commonlibrary.dagger.module;

import com.telririo.commonlibrary.interceptor.LogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_GetLevelFactory implements Factory<LogInterceptor.Level> {
  private final AppConfigModule module;

  public AppConfigModule_GetLevelFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public LogInterceptor.Level get() {
    return getLevel(module);
  }

  public static AppConfigModule_GetLevelFactory create(AppConfigModule module) {
    return new AppConfigModule_GetLevelFactory(module);
  }

  public static LogInterceptor.Level getLevel(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getLevel());
  }
}
