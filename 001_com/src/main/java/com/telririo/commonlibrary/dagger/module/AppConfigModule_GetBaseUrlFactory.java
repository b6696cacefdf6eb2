/*
 * Supplies the base HttpUrl from AppConfigModule; get() delegates to the static getBaseUrl, which
 * calls the module on every invocation and throws NullPointerException if the module returns null.
 */
package com.telririo.commonlibrary.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class AppConfigModule_GetBaseUrlFactory implements Factory<HttpUrl> {
  private final AppConfigModule module;

  public AppConfigModule_GetBaseUrlFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return getBaseUrl(module);
  }

  public static AppConfigModule_GetBaseUrlFactory create(AppConfigModule module) {
    return new AppConfigModule_GetBaseUrlFactory(module);
  }

  public static HttpUrl getBaseUrl(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseUrl());
  }
}
