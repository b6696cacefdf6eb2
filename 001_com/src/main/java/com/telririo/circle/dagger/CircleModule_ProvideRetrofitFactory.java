/*
 * Assembles a Retrofit instance by passing an OkHttpClient and a Gson, each taken from its
 * Provider, to CircleModule.provideRetrofit. A null from the module is rejected with
 * NullPointerException, so consumers can rely on a non-null Retrofit.
 */
package com.telririo.circle.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CircleModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CircleModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CircleModule_ProvideRetrofitFactory(CircleModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before Gson. With the wiring in DaggerCircleComponent, the client
    // comes from a memoized provider and Gson comes from AppComponent.getGson().
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CircleModule_ProvideRetrofitFactory create(CircleModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CircleModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(CircleModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
