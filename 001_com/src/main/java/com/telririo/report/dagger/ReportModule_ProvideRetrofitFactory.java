/*
 * Builds the report Retrofit by reading an OkHttpClient and a Gson from its providers on each get.
 * Both are passed to ReportModule.provideRetrofit, and a null result is rejected with an
 * exception. The factory itself caches nothing; the report component wraps it in DoubleCheck so
 * that one Retrofit is shared.
 */
package com.telririo.report.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ReportModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ReportModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ReportModule_ProvideRetrofitFactory(ReportModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Without outside memoization, each call here produces a separate Retrofit instance.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ReportModule_ProvideRetrofitFactory create(ReportModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ReportModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(ReportModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, gson));
  }
}
