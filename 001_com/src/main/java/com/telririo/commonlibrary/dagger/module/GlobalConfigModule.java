/*
 * Builds the app's shared networking stack and activity tracker for Dagger. It has two parallel
 * chains, a default one and a TimeOut-qualified one, and each goes from an OkHttpClient.Builder to
 * an OkHttpClient to a Retrofit. The builder method sets timeouts and header handling. The client
 * method appends the log and global-handler interceptors, plus ProgressInterceptor on the default
 * chain only, and then builds. The Retrofit method binds the base URL, client, RxJava3 adapter and
 * Gson converter. The three Config interfaces let the app adjust each builder after the defaults
 * are set, and a null config is skipped. Every provider is @Singleton.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telririo.commonlibrary.imageloader.ProgressInterceptor;
import com.telririo.commonlibrary.interceptor.HeadInterceptor;
import com.telririo.commonlibrary.interceptor.HttpLogInterceptor;
import com.telririo.commonlibrary.interceptor.LogInterceptor;
import com.telririo.commonlibrary.manager.ActivityManager;
import com.telririo.commonlibrary.net.OkHttpGlobalHandler;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class GlobalConfigModule {


  /**
   * Hook to extend the OkHttp builder. It runs after the default timeouts and interceptors, so it
   * can override the timeouts, and any interceptors it adds come after HeadInterceptor.
   */
  public interface OkHttpConfig {
    void config(Application sContext, OkHttpClient.Builder builder);
  }

  public interface RetrofitConfig {
    void config(Application sContext, Retrofit.Builder builder);
  }

  public interface GsonConfig {
    void config(Application sContext, GsonBuilder builder);
  }

  @Provides
  @Singleton
  public OkHttpClient.Builder provideOkHttpClientBuilder(Application application,
      OkHttpConfig config) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // 30-second connect and read timeouts; the config callback below may replace them.
    builder.connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS);
    builder.addInterceptor(new HeadInterceptor());
    builder.addInterceptor(HttpLogInterceptor.getIntercepter());

    // Config runs last in this method, so its interceptors sit after HeadInterceptor and the HTTP
    // log interceptor but before those added in provideOkHttpClient.
    if (config != null) {
      config.config(application, builder);
    }

    return builder;
  }

  @Provides
  @Singleton
  public OkHttpClient provideOkHttpClient(OkHttpClient.Builder okHttpBuilder,
      OkHttpGlobalHandler handler, Interceptor interceptorLog) {
    // Added as a network interceptor, so it sees each request as sent on the wire, including
    // redirects and retries, rather than once per call.
    if (interceptorLog != null) {
      okHttpBuilder.addNetworkInterceptor(interceptorLog);
    }

    if (handler != null) {
      // The handler receives the chain and the original request and returns the request that is
      // actually sent; this runs for every call on this client.
      okHttpBuilder.addInterceptor((chain) -> {
        Request newRequest = handler.onRequestBefore(chain, chain.request());
        return chain.proceed(newRequest);
      });
    }
    // ProgressInterceptor is the last application interceptor added, and only on the default
    // client, not the TimeOut one.
    okHttpBuilder.addInterceptor(new ProgressInterceptor());

    return okHttpBuilder.build();
  }

  @Provides
  @Singleton
  public Retrofit provideRetrofit(Application application, RetrofitConfig config,
      OkHttpClient client, HttpUrl url, Gson gson) {
    Retrofit.Builder builder = new Retrofit.Builder();

    // Calls go through RxJava3 adapters and bodies are converted with the injected Gson; config
    // runs afterwards, so it can add further factories or change the base URL.
    builder.baseUrl(url)
        .client(client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson));

    if (config != null) {
      config.config(application, builder);
    }

    return builder.build();
  }

  @Provides
  @Singleton
  public ActivityManager provideActivityManager(Application application) {
    ActivityManager activityManager = new ActivityManager(application);
    // Registering the manager as lifecycle callbacks lets it observe the application's activities
    // from this point on.
    application.registerActivityLifecycleCallbacks(activityManager);
    return activityManager;
  }

  @Provides
  @Named("TimeOut")
  @Singleton
  public OkHttpClient.Builder provideFourOkHttpClientBuilder(Application application,
      OkHttpConfig config) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    // 120-second timeouts for the TimeOut chain; unlike the default builder, no HTTP log
    // interceptor is added here.
    builder.connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS);
    builder.addInterceptor(new HeadInterceptor());

    if (config != null) {
      config.config(application, builder);
    }

    return builder;
  }

  @Provides
  @Named("TimeOut")
  @Singleton
  public OkHttpClient provideFourOkHttpClient(
      @Named("TimeOut") OkHttpClient.Builder okHttpBuilder,
      OkHttpGlobalHandler handler, Interceptor interceptorLog) {
    if (interceptorLog != null) {
      okHttpBuilder.addNetworkInterceptor(interceptorLog);
    }

    // Same handler and log-interceptor wiring as the default client, but built from the TimeOut
    // builder and without ProgressInterceptor.
    if (handler != null) {
      okHttpBuilder.addInterceptor((chain) -> {
        Request newRequest = handler.onRequestBefore(chain, chain.request());
        return chain.proceed(newRequest);
      });
    }

    return okHttpBuilder.build();
  }

  @Provides
  @Named("TimeOut")
  @Singleton
  public Retrofit provideFourRetrofit(Application application, RetrofitConfig config,
      @Named("TimeOut") OkHttpClient client, HttpUrl url, Gson gson) {
    Retrofit.Builder builder = new Retrofit.Builder();

    // Same base URL, adapter and converter as the default Retrofit; only the client differs.
    builder.baseUrl(url)
        .client(client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson));

    if (config != null) {
      config.config(application, builder);
    }

    return builder.build();
  }

  @Provides
  @Singleton
  public Interceptor provideLogInterceptor(LogInterceptor logInterceptor) {
    // Exposes the LogInterceptor as the plain Interceptor binding that both client providers take
    // as their network log interceptor.
    return logInterceptor;
  }

}
