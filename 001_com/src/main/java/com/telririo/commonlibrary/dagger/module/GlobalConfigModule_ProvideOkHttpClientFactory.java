/*
 * Supplies the default OkHttpClient to Dagger. Each get() pulls the builder, the global handler
 * and the log interceptor and passes them to the static provideOkHttpClient. The module adds the
 * log interceptor as a network interceptor, wraps the handler so it can rewrite each request
 * before it proceeds, appends ProgressInterceptor and builds. A null handler or a null interceptor
 * is skipped.
 */
package com.telririo.commonlibrary.dagger.module;

import com.telririo.commonlibrary.net.OkHttpGlobalHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class GlobalConfigModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final GlobalConfigModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<OkHttpGlobalHandler> handlerProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  public GlobalConfigModule_ProvideOkHttpClientFactory(GlobalConfigModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<OkHttpGlobalHandler> handlerProvider,
      Provider<Interceptor> logInterceptorProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.handlerProvider = handlerProvider;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The received builder is mutated in place before build, so a builder provider that returns
    // the same instance would gain the interceptors twice if get() ran twice.
    return provideOkHttpClient(module, okHttpBuilderProvider.get(), handlerProvider.get(), logInterceptorProvider.get());
  }

  public static GlobalConfigModule_ProvideOkHttpClientFactory create(GlobalConfigModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<OkHttpGlobalHandler> handlerProvider,
      Provider<Interceptor> logInterceptorProvider) {
    return new GlobalConfigModule_ProvideOkHttpClientFactory(module, okHttpBuilderProvider, handlerProvider, logInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(GlobalConfigModule instance,
      OkHttpClient.Builder okHttpBuilder, OkHttpGlobalHandler handler, Interceptor logInterceptor) {
    // A null client from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpBuilder, handler, logInterceptor));
  }
}
