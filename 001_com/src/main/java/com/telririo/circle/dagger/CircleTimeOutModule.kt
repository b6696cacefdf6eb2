/*
 * Builds the same Retrofit, repository manager and model chain as CircleModule, but over a client
 * whose connect and read timeouts are 120 seconds. Its bindings are named "circleTime" to keep
 * them apart from the "circle" ones. The interceptor list and its order match CircleModule.
 */
package com.telririo.circle.dagger

import com.google.gson.Gson
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.dagger.scope.PerApplication
import com.telririo.commonlibrary.interceptor.AddTokenInterceptor
import com.telririo.commonlibrary.interceptor.HeadInterceptor
import com.telririo.commonlibrary.interceptor.HttpLogInterceptor
import com.telririo.commonlibrary.interceptor.TokenInterceptor
import com.telririo.greendao.DaoSession
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class CircleTimeOutModule {


    @PerApplication
    @Provides
    fun provideRepositoryManager(@Named("circleTime") retrofit: Retrofit, daoSession: DaoSession): CirleRepositoryManager {
        return CirleRepositoryManager(retrofit, daoSession)
    }

    @PerApplication
    @Provides
    fun provideModel(manager: CirleRepositoryManager): CircleModel {
        return CircleModel(manager)
    }

    @PerApplication
    @Provides
    @Named("circleTime")
    fun provideRetrofit(@Named("circleTime") okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ConstantUtil.BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @PerApplication
    @Provides
    @Named("circleTime")
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Four times CircleModule's 30 seconds, applied to both connect and read.
        builder.connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)
        builder.addInterceptor(AddTokenInterceptor())
        builder.addInterceptor(TokenInterceptor())
        builder.addInterceptor(HeadInterceptor())
        val intercepter = HttpLogInterceptor.getIntercepter()
        builder.addInterceptor(intercepter)
        return builder.build()
    }
}
