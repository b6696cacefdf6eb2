/*
 * Supplies the shop networking stack. It builds an OkHttpClient with timeouts and four
 * interceptors, a Retrofit that uses that client and the Gson from the parent graph, and a
 * ShopRepositoryManager that combines that Retrofit with the DaoSession. The @Named("shop")
 * qualifier keeps this client and this Retrofit apart from any unqualified ones. The
 * @PerApplication scope makes each of the three a single instance per component.
 */
package com.telririo.future.shop.dagger;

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
public class ShopCartModule {
    @PerApplication
    @Provides
    public ShopRepositoryManager provideRepositoryManager(@Named("shop") Retrofit retrofit, DaoSession daoSession) {
        return new ShopRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Provides
    @Named("shop")
    public Retrofit provideRetrofit(@Named("shop") OkHttpClient okHttpClient, Gson gson) {
        // The base URL comes from ConstantUtil. The RxJava3 call adapter lets API interfaces
        // return RxJava 3 types, and the converter decodes bodies with the injected Gson.
        return new Retrofit.Builder()
                .baseUrl(ConstantUtil.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @PerApplication
    @Provides
    @Named("shop")
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        // OkHttp runs application interceptors in the order they are added. Each one sees the
        // request as changed by those added before it, so the logger sees HeadInterceptor's
        // changes but not those of the two token interceptors.
        builder.addInterceptor(new HeadInterceptor());
        builder.addInterceptor(HttpLogInterceptor.getIntercepter());
        builder.addInterceptor(new AddTokenInterceptor());
        builder.addInterceptor(new TokenInterceptor());
        return builder.build();
    }
}
