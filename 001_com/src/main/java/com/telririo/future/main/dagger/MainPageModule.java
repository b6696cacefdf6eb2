/*
 * Supplies the "main"-qualified network stack and the repository manager built on it. The stack is
 * an OkHttpClient with 30-second connect and read timeouts and four interceptors, plus a Retrofit
 * that uses that client with the shared Gson and RxJava3 call adapters. The MainRepositoryManager
 * joins that Retrofit to a DaoSession. All three are @PerApplication, so each component holds one
 * instance of each.
 */
package com.telririo.future.main.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.config.ConstantUtil;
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
public class MainPageModule {


    @PerApplication
    @Provides
    public MainRepositoryManager provideRepositoryManager(@Named("main") Retrofit retrofit, DaoSession daoSession) {
        return new MainRepositoryManager(retrofit, daoSession);
    }

    @Provides
    @PerApplication
    @Named("main")
    public Retrofit provideRetrofit(@Named("main") OkHttpClient client, Gson gson){
        return new Retrofit.Builder()
                .baseUrl(ConstantUtil.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    @Provides
    @PerApplication
    @Named("main")
    public OkHttpClient provideOkHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30,TimeUnit.SECONDS);
        // Application interceptors run on each request in the order they are added, so
        // AddTokenInterceptor runs first and the logging interceptor runs last.
        builder.addInterceptor(new AddTokenInterceptor());
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new HeadInterceptor());
        builder.addInterceptor(HttpLogInterceptor.getIntercepter());
        return builder.build();
    }
}
