/*
 * Adapts AncestryModule.provideRetrofit to the Factory interface. Each time get() runs, it draws
 * an OkHttpClient and a Gson from its two providers and passes them to the module. In the
 * component the client provider is DoubleCheck-cached, so repeated calls share one client even
 * though this factory caches nothing.
 */
package com.telririo.ancestry.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AncestryModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AncestryModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AncestryModule_ProvideRetrofitFactory(AncestryModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AncestryModule_ProvideRetrofitFactory create(AncestryModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AncestryModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(AncestryModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // Throws a NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
