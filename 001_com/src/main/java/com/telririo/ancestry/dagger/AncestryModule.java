/*
 * Supplies the injection graph as one chain. First comes an OkHttpClient, then a Retrofit built on
 * it, both under the "ancestry" qualifier. Next is a repository manager built from that Retrofit
 * and a DaoSession, and last the model that wraps the manager. Every provider here is
 * @PerApplication, so a component keeps one instance of each.
 */
package com.telririo.ancestry.dagger;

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
public class AncestryModule {

    @PerApplication
    @Provides
    public AncestryRepositoryManager provideManager(@Named("ancestry") Retrofit retrofit, DaoSession daoSession) {
        return new AncestryRepositoryManager(retrofit, daoSession);
    }

    @PerApplication
    @Provides
    public AncestryModel provideModel(AncestryRepositoryManager manager) {
        return new AncestryModel(manager);
    }

    @PerApplication
    @Provides
    @Named("ancestry")
    public Retrofit provideRetrofit(@Named("ancestry") OkHttpClient client, Gson gson) {
        // Retrofit resolves service paths against ConstantUtil.BASE_URL, adapts calls to RxJava 3
        // types and converts bodies with the injected Gson, whose settings decide how the beans'
        // JSON keys are matched.
        return new Retrofit.Builder()
                .baseUrl(ConstantUtil.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }


    @PerApplication
    @Provides
    @Named("ancestry")
    public OkHttpClient provideOkHttpClient() {

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Connect and read timeouts are 30 seconds each; the write timeout keeps OkHttp's default.
        client.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added. AddTokenInterceptor sees each
        // outgoing request first and the HttpLogInterceptor last, and responses pass back through
        // them in reverse. The logger therefore sees a request only after the other three have
        // acted on it.
        client.addInterceptor(new AddTokenInterceptor());
        client.addInterceptor(new TokenInterceptor());
        client.addInterceptor(new HeadInterceptor());
        client.addInterceptor(HttpLogInterceptor.getIntercepter());
        return client.build();
    }
}
