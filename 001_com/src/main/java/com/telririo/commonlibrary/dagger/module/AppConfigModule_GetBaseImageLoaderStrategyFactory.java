/*
 * Supplies the image-loader strategy from AppConfigModule on demand: get() and the static
 * getBaseImageLoaderStrategy both end in the module call and reject a null result. The factory
 * keeps no cache of its own, so each get() asks the module again.
 */
package com.telririo.commonlibrary.dagger.module;

import com.telririo.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_GetBaseImageLoaderStrategyFactory
    implements Factory<BaseImageLoaderStrategy> {
  private final AppConfigModule module;

  public AppConfigModule_GetBaseImageLoaderStrategyFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    return getBaseImageLoaderStrategy(module);
  }

  public static AppConfigModule_GetBaseImageLoaderStrategyFactory create(AppConfigModule module) {
    return new AppConfigModule_GetBaseImageLoaderStrategyFactory(module);
  }

  /**
   * Can be called without a factory instance; a null from the module throws NullPointerException.
   */
  public static BaseImageLoaderStrategy getBaseImageLoaderStrategy(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseImageLoaderStrategy());
  }
}
