/*
 * Supplies a long-timeout network stack. It builds an OkHttpClient with 600-second connect, read
 * and write timeouts and the same four interceptors as the explore stack, and a Retrofit on the
 * app config's non-CDN base URL. It also builds an ExploreRepositoryManager that uses this
 * Retrofit. The qualifiers "faceTimeOutOkHttpClient" and "faceTimeOutRetrofit" keep these bindings
 * distinct from the "explore" ones.
 */
package com.telririo.explore.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.dagger.scope.PerApplication;
import com.telririo.commonlibrary.interceptor.AddTokenInterceptor;
import com.telririo.commonlibrary.interceptor.HeadInterceptor;
import com.telririo.commonlibrary.interceptor.HttpLogInterceptor;
import com.telririo.commonlibrary.interceptor.TokenInterceptor;
import com.telririo.greendao.DaoSession;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class FaceTimeoutModule
{
    @PerApplication
    @Provides
    public ExploreRepositoryManager provideRepositoryManager(@Named("faceTimeOutRetrofit") Retrofit retrofit, DaoSession daoSession)
    {
        return new ExploreRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Provides
    @Named("faceTimeOutRetrofit")
    public Retrofit provideRetrofit(@Named("faceTimeOutOkHttpClient") OkHttpClient client, Gson gson)
    {
        // The base URL is read from AppConfigManager when Retrofit is built. Because the component
        // caches this Retrofit, a config change after the first getManager call does not reach it.
        return new Retrofit.Builder()
                .baseUrl(AppConfigManager.getInstance().getAppConfig().getBaseUrlNonCdn())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    @PerApplication
    @Provides
    @Named("faceTimeOutOkHttpClient")
    public OkHttpClient provideOkHttpClient()
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 600 seconds is ten minutes for each phase, unlike the explore client, which uses
        // 30-second connect and read timeouts and OkHttp's default write timeout.
        builder.connectTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600,TimeUnit.SECONDS);
        // The interceptors are added in the same order as in the explore client, so token handling
        // runs before headers and logging.
        builder.addInterceptor(new AddTokenInterceptor());
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new HeadInterceptor());
        builder.addInterceptor(HttpLogInterceptor.getIntercepter());
        return builder.build();
    }
}
