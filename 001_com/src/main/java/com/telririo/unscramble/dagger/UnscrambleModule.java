/*
 * Supplies this feature's network stack: an OkHttpClient with 30-second connect and read timeouts
 * and four interceptors, a Retrofit on ConstantUtil.BASE_URL with RxJava3 and Gson support, and an
 * UnscrambleRepositoryManager built from that Retrofit and a DaoSession. The @Named("unscramble")
 * qualifier links the client to the Retrofit and the Retrofit to the manager. Each binding is
 * scoped @PerApplication.
 */
package com.telririo.unscramble.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dagger.scope.PerApplication;
import com.telririo.commonlibrary.interceptor.AddTokenInterceptor;
import com.telririo.commonlibrary.interceptor.HeadInterceptor;
import com.telririo.commonlibrary.interceptor.HttpLogInterceptor;
import com.telririo.commonlibrary.interceptor.TokenInterceptor;
import com.telririo.greendao.DaoSession;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class UnscrambleModule {


    @PerApplication
    @Provides
    public UnscrambleRepositoryManager provideManager(@Named("unscramble") Retrofit retrofit, DaoSession daoSession) {
        return new UnscrambleRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Provides
    @Named("unscramble")
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // No write timeout is set here, so OkHttp's default applies to writes.
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
        // OkHttp runs application interceptors in the order added, so the logging interceptor sees
        // each request after the other three have handled it.
        builder.addInterceptor(new AddTokenInterceptor());
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new HeadInterceptor());
        builder.addInterceptor(HttpLogInterceptor.getIntercepter());
        return builder.build();
    }

    @PerApplication
    @Provides
    @Named("unscramble")
    public Retrofit provideRetrofit(@Named("unscramble") OkHttpClient client, Gson gson) {
        // RxJava3CallAdapterFactory lets service methods return RxJava3 types, and the converter
        // parses responses with the shared Gson instance.
        return new Retrofit.Builder().baseUrl(ConstantUtil.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client).build();
    }
}
