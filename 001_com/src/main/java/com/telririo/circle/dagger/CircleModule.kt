/*
 * Dagger module that builds the circle network stack. It makes an OkHttp client with 30-second
 * timeouts, then a Retrofit on ConstantUtil.BASE_URL with RxJava3 calls and Gson, and from that
 * the repository manager and the model. The "circle" name keeps this Retrofit and client apart
 * from other bindings of the same types.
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
class CircleModule {


    @PerApplication
    @Provides
    fun provideRepositoryManager(@Named("circle") retrofit: Retrofit, daoSession: DaoSession): CirleRepositoryManager {
        return CirleRepositoryManager(retrofit, daoSession)
    }

    @PerApplication
    @Provides
    fun provideModel(manager: CirleRepositoryManager): CircleModel {
        return CircleModel(manager)
    }

    @PerApplication
    @Provides
    @Named("circle")
    fun provideRetrofit(@Named("circle") okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ConstantUtil.BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @PerApplication
    @Provides
    @Named("circle")
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Connect and read timeouts are both 30 seconds; the write timeout stays at OkHttp's
        // default.
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
        // Interceptors run in the order they are added, so the request passes through the token
        // and header interceptors before the logging interceptor sees it.
        builder.addInterceptor(AddTokenInterceptor())
        builder.addInterceptor(TokenInterceptor())
        builder.addInterceptor(HeadInterceptor())
        val intercepter = HttpLogInterceptor.getIntercepter()
        builder.addInterceptor(intercepter)
        return builder.build()
    }
}
