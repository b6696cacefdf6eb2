/*
 * Supplies the timeout-qualified Retrofit by taking an OkHttpClient and a Gson from their
 * providers and calling UnscrambleTimeOutModule.provideRetrofit with them. Callers that already
 * hold both objects can use the static provideRetrofit to skip the providers and still get the
 * same null check.
 */
package com.telririo.unscramble.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UnscrambleTimeOutModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final UnscrambleTimeOutModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public UnscrambleTimeOutModule_ProvideRetrofitFactory(UnscrambleTimeOutModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every call, the client first and then Gson, and a new
    // Retrofit is built each time unless the component scopes it.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static UnscrambleTimeOutModule_ProvideRetrofitFactory create(UnscrambleTimeOutModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new UnscrambleTimeOutModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(UnscrambleTimeOutModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
