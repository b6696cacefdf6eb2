/*
 * Supplies the default OkHttpClient.Builder to Dagger. Each get() resolves the Application and the
 * OkHttpConfig and passes them to the static provideOkHttpClientBuilder. That method has the
 * module create a builder with 30-second timeouts and the header and HTTP log interceptors, apply
 * the config when it is not null, and then checks the result for null.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlobalConfigModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final GlobalConfigModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GlobalConfigModule.OkHttpConfig> okHttpConfigProvider;

  public GlobalConfigModule_ProvideOkHttpClientBuilderFactory(GlobalConfigModule module,
      Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.OkHttpConfig> okHttpConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpConfigProvider = okHttpConfigProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call returns a new mutable builder. The default client provider adds more interceptors
    // to it, so reusing one builder for two clients stacks those interceptors.
    return provideOkHttpClientBuilder(module, applicationProvider.get(), okHttpConfigProvider.get());
  }

  public static GlobalConfigModule_ProvideOkHttpClientBuilderFactory create(
      GlobalConfigModule module, Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.OkHttpConfig> okHttpConfigProvider) {
    return new GlobalConfigModule_ProvideOkHttpClientBuilderFactory(module, applicationProvider, okHttpConfigProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(GlobalConfigModule instance,
      Application application, GlobalConfigModule.OkHttpConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(application, config));
  }
}
