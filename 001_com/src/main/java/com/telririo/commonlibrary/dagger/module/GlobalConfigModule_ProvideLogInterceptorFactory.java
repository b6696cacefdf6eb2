/*
 * Supplies the plain Interceptor binding to Dagger. Each get() resolves a LogInterceptor and
 * passes it through the static provideLogInterceptor to the module, which returns the same object
 * typed as Interceptor. Both client providers in GlobalConfigModule take this binding as their
 * network log interceptor.
 */
package com.telririo.commonlibrary.dagger.module;

import com.telririo.commonlibrary.interceptor.LogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class GlobalConfigModule_ProvideLogInterceptorFactory implements Factory<Interceptor> {
  private final GlobalConfigModule module;

  private final Provider<LogInterceptor> logInterceptorProvider;

  public GlobalConfigModule_ProvideLogInterceptorFactory(GlobalConfigModule module,
      Provider<LogInterceptor> logInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideLogInterceptor(module, logInterceptorProvider.get());
  }

  public static GlobalConfigModule_ProvideLogInterceptorFactory create(GlobalConfigModule module,
      Provider<LogInterceptor> logInterceptorProvider) {
    return new GlobalConfigModule_ProvideLogInterceptorFactory(module, logInterceptorProvider);
  }

  public static Interceptor provideLogInterceptor(GlobalConfigModule instance,
      LogInterceptor logInterceptor) {
    // A null LogInterceptor throws here, so the client providers' null check never sees null
    // through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideLogInterceptor(logInterceptor));
  }
}
