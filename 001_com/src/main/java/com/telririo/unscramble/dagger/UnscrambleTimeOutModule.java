/*
 * Builds a repository manager whose network calls get long timeouts. provideOkHttpClient makes a
 * client with 600-second limits and four interceptors, provideRetrofit wraps that client with
 * RxJava3 and Gson support, and provideManager pairs the Retrofit with the DaoSession. The
 * @Named("timeout") qualifier keeps this client and Retrofit apart from unqualified ones elsewhere
 * in the graph. All three bindings are @PerApplication, so one component reuses a single instance
 * of each.
 */
package com.telririo.unscramble.dagger;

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
public class UnscrambleTimeOutModule {

    public UnscrambleTimeOutModule() {
    }

    @PerApplication
    @Provides
    public UnscrambleRepositoryManager provideManager(@Named("timeout") Retrofit retrofit, DaoSession daoSession) {
        return new UnscrambleRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Provides
    @Named("timeout")
    public Retrofit provideRetrofit(@Named("timeout") OkHttpClient client, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfigManager.getInstance().getAppConfig().getBaseUrlNonCdn())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()) //配置支持rxjava
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofit;
    }

    @Provides
    @PerApplication
    @Named("timeout")
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 600 seconds is ten minutes, and the limit applies separately to connecting, reading and
        // writing. OkHttp runs application interceptors in the order they are added, so the token
        // is attached before TokenInterceptor sees the request.
        builder.connectTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS);
        //添加token请求头
        builder.addInterceptor(new AddTokenInterceptor());
        //验证token
        builder.addInterceptor(new TokenInterceptor());
        //添加公共请求头
        builder.addInterceptor(new HeadInterceptor());
        //这里拦截器用于打印HTTPlog日志
        builder.addInterceptor(HttpLogInterceptor.getIntercepter());
        return builder.build();
    }
}
