/*
 * Adapts ShopCartModule.provideRetrofit to a Factory. get() takes an OkHttpClient and then a Gson
 * from the stored providers and passes both to the static helper, which throws
 * NullPointerException on a null result. In DaggerShopCartComponent the client provider is
 * DoubleCheck-wrapped, so every Retrofit built here shares one client. Gson is asked of the
 * AppComponent on each call.
 */
package com.telririo.future.shop.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ShopCartModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ShopCartModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ShopCartModule_ProvideRetrofitFactory(ShopCartModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated left to right, so the client is resolved before Gson.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ShopCartModule_ProvideRetrofitFactory create(ShopCartModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ShopCartModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(ShopCartModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
