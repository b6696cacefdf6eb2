/*
 * Supplies the TimeOut Retrofit to Dagger. Each get() resolves five inputs: the Application, the
 * RetrofitConfig, the OkHttpClient, the base HttpUrl and the Gson. The static provideFourRetrofit
 * hands them to the module, which builds a Retrofit on that client with the RxJava3 call adapter
 * and the Gson converter. A non-null config may adjust the builder before build, and a null result
 * throws.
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

public final class GlobalConfigModule_ProvideFourRetrofitFactory implements Factory<Retrofit> {
  private final GlobalConfigModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GlobalConfigModule.RetrofitConfig> retrofitConfigProvider;

  /**
   * The type carries no qualifier, but the module reads this as the TimeOut client with 120-second
   * timeouts. The base URL and Gson are the same bindings the default Retrofit uses.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Gson> gsonProvider;

  public GlobalConfigModule_ProvideFourRetrofitFactory(GlobalConfigModule module,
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
    return provideFourRetrofit(module, applicationProvider.get(), retrofitConfigProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static GlobalConfigModule_ProvideFourRetrofitFactory create(GlobalConfigModule module,
      Provider<Application> applicationProvider,
      Provider<GlobalConfigModule.RetrofitConfig> retrofitConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    return new GlobalConfigModule_ProvideFourRetrofitFactory(module, applicationProvider, retrofitConfigProvider, okHttpClientProvider, httpUrlProvider, gsonProvider);
  }

  public static Retrofit provideFourRetrofit(GlobalConfigModule instance, Application application,
      GlobalConfigModule.RetrofitConfig config, OkHttpClient client, HttpUrl url, Gson gson) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites never receive
    // a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideFourRetrofit(application, config, client, url, gson));
  }
}
