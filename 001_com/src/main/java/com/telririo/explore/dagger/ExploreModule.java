/*
 * Supplies the explore network stack. It builds an OkHttpClient with 30-second connect and read
 * timeouts and four interceptors, and a Retrofit on ConstantUtil.BASE_URL that converts with the
 * shared Gson and returns RxJava 3 types. It also builds a repository manager that pairs that
 * Retrofit with a DaoSession. The "explore" qualifier links client, Retrofit and manager, so they
 * stay apart from other OkHttpClient or Retrofit bindings in the graph.
 */
package com.telririo.explore.dagger;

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
public class ExploreModule
{
    @PerApplication
    @Provides
    public ExploreRepositoryManager provideRepositoryManager(@Named("explore") Retrofit retrofit, DaoSession daoSession)
    {
        return new ExploreRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Provides
    @Named("explore")
    public Retrofit provideRetrofit(@Named("explore") OkHttpClient client, Gson gson)
    {
        // Gson and the RxJava 3 adapter are applied to every service created from this Retrofit.
        return new Retrofit.Builder()
                .baseUrl(ConstantUtil.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    @PerApplication
    @Provides
    @Named("explore")
    public OkHttpClient provideOkHttpClient()
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // No write timeout is set, so OkHttp's default write timeout applies.
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // Interceptors run in the order added. AddTokenInterceptor's request changes are visible
        // to the later ones, and the log interceptor, added last, sees the request after all the
        // others have run.
        builder.addInterceptor(new AddTokenInterceptor());
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new HeadInterceptor());
        builder.addInterceptor(HttpLogInterceptor.getIntercepter());
        return builder.build();
    }
}
