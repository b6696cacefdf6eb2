/*
 * Supplies the network and storage bindings for the report graph. It builds an OkHttpClient with
 * timeouts and interceptors, and a Retrofit on ConstantUtil.BASE_URL that uses RxJava3 calls and
 * the shared Gson. It also builds a repository manager that combines that Retrofit with a
 * DaoSession. The client and the Retrofit carry the "report" qualifier, so they match only
 * injection points that ask for that name. All three bindings are scoped per application.
 */
package com.telririo.report.dagger;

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
public class ReportModule {

    @PerApplication
    @Provides
    public ReportRepositoryManager provideRepositoryManager(@Named("report") Retrofit retrofit, DaoSession daoSession) {
        return new ReportRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Named("report")
    @Provides
    public Retrofit provideRetrofit(@Named("report") OkHttpClient client, Gson gson){
        return new Retrofit
                .Builder()
                .baseUrl(ConstantUtil.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    @PerApplication
    @Named("report")
    @Provides
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder();
        // Connect and read each give up after 30 seconds; the write timeout is left at OkHttp's
        // default.
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the token and header
        // interceptors act on the request before the logging interceptor sees it.
        builder.addInterceptor(new AddTokenInterceptor());
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new HeadInterceptor());
        builder.addInterceptor(HttpLogInterceptor.getIntercepter());
        return builder.build();
    }

}
