/*
 * Supplies the community network stack to the injection graph. It builds an OkHttpClient with
 * timeouts and interceptors, then a Retrofit on that client and the app's Gson, then a repository
 * manager from that Retrofit and the app's DaoSession. Each binding is scoped @PerApplication, and
 * @Named("community") keeps the client and Retrofit apart from other bindings of the same types.
 */
package com.telririo.community.dagger;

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
public class CommunityModule {

    @PerApplication
    @Provides
    public CommunityRepositoryManager provideManager(@Named("community") Retrofit retrofit, DaoSession daoSession) {
        return new CommunityRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Provides
    @Named("community")
    public OkHttpClient provideOkHttpClient() {
        // Connect and read each wait up to 30 seconds; the write timeout stays at OkHttp's
        // default.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // OkHttp runs these interceptors in the order added on the way out and in reverse on the
        // way back. The logger is added last, so it sees the request after the token and header
        // interceptors have changed it.
        client.addInterceptor(new AddTokenInterceptor());
        client.addInterceptor(new TokenInterceptor());
        client.addInterceptor(new HeadInterceptor());
        client.addInterceptor(HttpLogInterceptor.getIntercepter());

        return client.build();
    }

    @PerApplication
    @Provides
    @Named("community")
    public Retrofit provideRetrofit(@Named("community") OkHttpClient client, Gson gson) {
        // Requests resolve against ConstantUtil.BASE_URL. Service methods can return RxJava 3
        // types, and bodies are converted with the injected Gson, so its settings apply to the
        // beans.
        return new Retrofit.Builder()
                .baseUrl(ConstantUtil.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }
}
