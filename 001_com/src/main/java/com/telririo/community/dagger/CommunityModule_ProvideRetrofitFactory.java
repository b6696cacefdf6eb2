/*
 * Builds the Retrofit by reading an OkHttpClient and a Gson from its providers and passing them to
 * CommunityModule.provideRetrofit. The client provider must hand out the "community" client that
 * the module method expects, and the component wires it that way. Each get() builds a new Retrofit
 * unless the caller caches it.
 */
package com.telririo.community.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommunityModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CommunityModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CommunityModule_ProvideRetrofitFactory(
      CommunityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CommunityModule_ProvideRetrofitFactory create(
      CommunityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CommunityModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(CommunityModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
