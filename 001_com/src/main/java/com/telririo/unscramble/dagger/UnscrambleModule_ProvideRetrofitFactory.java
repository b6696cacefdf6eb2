/*
 * Supplies a Retrofit to Dagger by taking an OkHttpClient and a Gson from their providers and
 * passing both to UnscrambleModule.provideRetrofit. Both get() and the static provideRetrofit go
 * through the same null check, so a module method that returns null fails when the Retrofit is
 * requested, not later when it is used.
 */
package com.telririo.unscramble.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UnscrambleModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final UnscrambleModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public UnscrambleModule_ProvideRetrofitFactory(UnscrambleModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static UnscrambleModule_ProvideRetrofitFactory create(UnscrambleModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new UnscrambleModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(UnscrambleModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Retrofit is
    // never handed on to a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
