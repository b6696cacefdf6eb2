/*
 * Supplies the user module's network and repository objects to Dagger: an OkHttpClient with
 * timeouts and interceptors, a Retrofit built on that client with the shared Gson and RxJava 3
 * adapters, and a UserRepositoryManager combining Retrofit with the DaoSession. The @Named("user")
 * qualifier keeps this client and Retrofit apart from other bindings of the same types, and
 * @PerApplication makes each a single instance per component.
 */
package com.telririo.user.dagger;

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
public class UserModule {

    @PerApplication
    @Provides
    public UserRepositoryManager provideRepositoryManager(@Named("user") Retrofit retrofit, DaoSession daoSession) {
        return new UserRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Provides
    @Named("user")
    public Retrofit provideRetrofit(@Named("user") OkHttpClient client, Gson gson) {
        // Calls return RxJava 3 types and bodies are converted with the injected Gson, against
        // ConstantUtil.BASE_URL.
        return new Retrofit.Builder()
                .baseUrl(ConstantUtil.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    @PerApplication
    @Provides
    @Named("user")
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
        // Interceptors run in the order added, so the logging interceptor, added last, sees each
        // request after the three before it have run.
        builder.addInterceptor(new AddTokenInterceptor());
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new HeadInterceptor());
        builder.addInterceptor(HttpLogInterceptor.getIntercepter());
        return builder.build();
    }

}
