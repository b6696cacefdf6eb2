/*
 * Supplies the TimeOut-qualified OkHttpClient.Builder to Dagger. Each get() resolves the
 * Application and the OkHttpConfig, which may be null, and passes them with the module to the
 * static provideFourOkHttpClientBuilder. That method has the module make a builder with 120-second
 * timeouts and the header interceptor, apply a non-null config, and then checks the result for
 * null.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlobalConfigModule_ProvideFourOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final GlobalConfigModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GlobalConfigModule.OkHttpConfig> okHttpConfigProvider;

  public GlobalConfigModule_ProvideFourOkHttpClientBuilderFactory(GlobalConfigModule module,
      Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.OkHttpConfig> okHttpConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpConfigProvider = okHttpConfigProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The module creates a new builder on each call here. The TimeOut client provider mutates
    // whatever builder it receives, so reusing one builder for two clients would stack the
    // interceptors it adds.
    return provideFourOkHttpClientBuilder(module, applicationProvider.get(), okHttpConfigProvider.get());
  }

  public static GlobalConfigModule_ProvideFourOkHttpClientBuilderFactory create(
      GlobalConfigModule module, Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.OkHttpConfig> okHttpConfigProvider) {
    return new GlobalConfigModule_ProvideFourOkHttpClientBuilderFactory(module, applicationProvider, okHttpConfigProvider);
  }

  public static OkHttpClient.Builder provideFourOkHttpClientBuilder(GlobalConfigModule instance,
      Application application, GlobalConfigModule.OkHttpConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideFourOkHttpClientBuilder(application, config));
  }
}
