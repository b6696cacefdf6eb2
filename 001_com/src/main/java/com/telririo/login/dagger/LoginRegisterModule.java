/*
 * Supplies the login network stack. It builds an OkHttpClient with fixed timeouts and two
 * interceptors, then a Retrofit on that client using the shared Gson and RxJava3 call adapters. A
 * LoginRepositoryManager combines that Retrofit with the DaoSession.
 */
package com.telririo.login.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dagger.scope.PerApplication;
import com.telririo.commonlibrary.interceptor.HeadInterceptor;
import com.telririo.commonlibrary.interceptor.HttpLogInterceptor;
import com.telririo.greendao.DaoSession;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class LoginRegisterModule {

  public LoginRegisterModule() {
  }

  @PerApplication
  @Provides
  public LoginRepositoryManager provideRepositoryManager(@Named("login") Retrofit retrofit, DaoSession daoSession) {
    return new LoginRepositoryManager(retrofit, daoSession);
  }

  /**
   * Qualified as "login" so this Retrofit stays apart from any unqualified Retrofit binding
   * elsewhere in the graph.
   */
  @PerApplication
  @Provides
  @Named("login")
  public Retrofit provideRetrofit(@Named("login") OkHttpClient okHttpClient, Gson gson) {
    return new Retrofit.Builder()
        .baseUrl(ConstantUtil.BASE_URL)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build();
  }

  @PerApplication
  @Provides
  @Named("login")
  public OkHttpClient provideOkHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Connect and read each wait up to 30 seconds before the call fails; the write timeout is left
    // at OkHttp's default.
    builder.connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS);
    // Application interceptors run in the order they are added, so any request changes made by
    // HeadInterceptor are already present when HttpLogInterceptor sees the request.
    builder.addInterceptor(new HeadInterceptor());
    builder.addInterceptor(HttpLogInterceptor.getIntercepter());
    return builder.build();
  }
}
