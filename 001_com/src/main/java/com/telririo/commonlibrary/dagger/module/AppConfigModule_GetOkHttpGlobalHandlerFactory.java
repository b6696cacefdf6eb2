/*
 * Supplies the OkHttpGlobalHandler from AppConfigModule.getOkHttpGlobalHandler through the static
 * helper, which rejects null with NullPointerException. The factory does not cache; the component
 * wraps it once and passes that cached handler to the log interceptor and to both OkHttpClient
 * factories.
 */
package com.telririo.commonlibrary.dagger.module;

import com.telririo.commonlibrary.net.OkHttpGlobalHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_GetOkHttpGlobalHandlerFactory
    implements Factory<OkHttpGlobalHandler> {
  private final AppConfigModule module;

  public AppConfigModule_GetOkHttpGlobalHandlerFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public OkHttpGlobalHandler get() {
    return getOkHttpGlobalHandler(module);
  }

  public static AppConfigModule_GetOkHttpGlobalHandlerFactory create(AppConfigModule module) {
    return new AppConfigModule_GetOkHttpGlobalHandlerFactory(module);
  }

  public static OkHttpGlobalHandler getOkHttpGlobalHandler(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpGlobalHandler());
  }
}
