/*
 * Turns MainPageModule.provideRetrofit into a Factory that pulls an OkHttpClient and a Gson from
 * its providers on every get() and passes them to the module.
 */
package com.telririo.future.main.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainPageModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final MainPageModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public MainPageModule_ProvideRetrofitFactory(MainPageModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before Gson. Both providers are read at call time, so whether
    // instances repeat depends on whether those providers cache, as the component's DoubleCheck
    // does for the client.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static MainPageModule_ProvideRetrofitFactory create(MainPageModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new MainPageModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * Throws if the module returns null, so null never passes into the graph.
   */
  public static Retrofit provideRetrofit(MainPageModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
