/*
 * Builds Retrofit via CircleTimeOutModule.provideRetrofit from an OkHttpClient and a Gson supplied
 * by Providers. A null Retrofit is rejected with NullPointerException.
 */
package com.telririo.circle.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CircleTimeOutModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CircleTimeOutModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CircleTimeOutModule_ProvideRetrofitFactory(CircleTimeOutModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // In DaggerCircleTimeOutComponent the client provider is the memoized CircleTimeOutModule
    // client and Gson comes from AppComponent. Retrofit here therefore uses the client settings of
    // CircleTimeOutModule rather than those of CircleModule.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CircleTimeOutModule_ProvideRetrofitFactory create(CircleTimeOutModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CircleTimeOutModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(CircleTimeOutModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
