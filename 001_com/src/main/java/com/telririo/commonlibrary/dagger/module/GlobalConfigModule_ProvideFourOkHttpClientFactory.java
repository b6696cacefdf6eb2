/*
 * Supplies the TimeOut OkHttpClient to Dagger. Each get() pulls a builder, the global handler and
 * the log interceptor from their providers and passes them to the static provideFourOkHttpClient.
 * The module then adds the log interceptor as a network interceptor, wraps the handler as an
 * application interceptor, and builds. A null handler or a null interceptor is skipped.
 */
package com.telririo.commonlibrary.dagger.module;

import com.telririo.commonlibrary.net.OkHttpGlobalHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class GlobalConfigModule_ProvideFourOkHttpClientFactory implements Factory<OkHttpClient> {
  private final GlobalConfigModule module;

  /**
   * The field type carries no qualifier, but the module method takes this as the TimeOut builder.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<OkHttpGlobalHandler> handlerProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  public GlobalConfigModule_ProvideFourOkHttpClientFactory(GlobalConfigModule module,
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
    // The builder passed in is mutated by the module before build, so a builder provider that
    // returns the same instance would gain the interceptors again on a second get().
    return provideFourOkHttpClient(module, okHttpBuilderProvider.get(), handlerProvider.get(), logInterceptorProvider.get());
  }

  public static GlobalConfigModule_ProvideFourOkHttpClientFactory create(GlobalConfigModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<OkHttpGlobalHandler> handlerProvider,
      Provider<Interceptor> logInterceptorProvider) {
    return new GlobalConfigModule_ProvideFourOkHttpClientFactory(module, okHttpBuilderProvider, handlerProvider, logInterceptorProvider);
  }

  public static OkHttpClient provideFourOkHttpClient(GlobalConfigModule instance,
      OkHttpClient.Builder okHttpBuilder, OkHttpGlobalHandler handler, Interceptor logInterceptor) {
    // A null client from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFourOkHttpClient(okHttpBuilder, handler, logInterceptor));
  }
}
