/*
 * Adapts FaceTimeoutModule.provideRetrofit to Dagger's Factory interface, deferring client and
 * Gson lookup until get is called. Each get builds a new Retrofit and reads the base URL from the
 * app config again, unless the component caches the factory.
 */
package com.telririo.explore.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FaceTimeoutModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final FaceTimeoutModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public FaceTimeoutModule_ProvideRetrofitFactory(FaceTimeoutModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Getting the client here may build the 600-second client on first use.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static FaceTimeoutModule_ProvideRetrofitFactory create(FaceTimeoutModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new FaceTimeoutModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(FaceTimeoutModule instance, OkHttpClient client,
      Gson gson) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, gson));
  }
}
