/*
 * Supplies the interceptor list returned by AppConfigModule.getInterceptorList; the static helper
 * throws NullPointerException if the module returns null, though an empty list passes through
 * unchanged. get() is uncached, so each call asks the module again.
 */
package com.telririo.commonlibrary.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class AppConfigModule_GetInterceptorListFactory
    implements Factory<List<Interceptor>> {
  private final AppConfigModule module;

  public AppConfigModule_GetInterceptorListFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return getInterceptorList(module);
  }

  public static AppConfigModule_GetInterceptorListFactory create(AppConfigModule module) {
    return new AppConfigModule_GetInterceptorListFactory(module);
  }

  public static List<Interceptor> getInterceptorList(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getInterceptorList());
  }
}
