/*
 * Supplies the default Retrofit to Dagger. Each get() resolves the Application, the
 * RetrofitConfig, the OkHttpClient, the base HttpUrl and the Gson, then passes them to the static
 * provideRetrofit. The module builds a Retrofit on that client with the RxJava3 call adapter and
 * the Gson converter, and lets a non-null config adjust the builder last. The result is checked
 * for null.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GlobalConfigModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final GlobalConfigModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GlobalConfigModule.RetrofitConfig> retrofitConfigProvider;

  /**
   * This is the default client, with 30-second timeouts and the progress and log interceptors;
   * only this input differs from the TimeOut Retrofit factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Gson> gsonProvider;

  public GlobalConfigModule_ProvideRetrofitFactory(GlobalConfigModule module,
      Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.RetrofitConfig> retrofitConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrofitConfigProvider = retrofitConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Every provider is read again on each call, so the module builds a new Retrofit per get().
    return provideRetrofit(module, applicationProvider.get(), retrofitConfigProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static GlobalConfigModule_ProvideRetrofitFactory create(GlobalConfigModule module,
      Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.RetrofitConfig> retrofitConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    return new GlobalConfigModule_ProvideRetrofitFactory(module, applicationProvider, retrofitConfigProvider, okHttpClientProvider, httpUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(GlobalConfigModule instance, Application application,
      GlobalConfigModule.RetrofitConfig config, OkHttpClient client, HttpUrl url, Gson gson) {
    // checkNotNullFromProvides throws if the module returns null, so no injection site receives a
    // null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(application, config, client, url, gson));
  }
}
