/*
 * Dagger module that hands out network and image-loading settings collected by its Builder. Each
 * Builder setter stores one value and returns the builder for chaining. build copies all nine
 * values into final fields, and each @Provides method returns its field under singleton scope. Any
 * value left unset on the Builder stays null and is provided as null.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import com.telririo.commonlibrary.imageloader.base.BaseImageLoaderStrategy;
import com.telririo.commonlibrary.interceptor.LogInterceptor;
import com.telririo.commonlibrary.net.OkHttpGlobalHandler;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The app's network settings, set once through {@link Builder} in BaseApplication.initDagger.
 */
@Module
public class AppConfigModule {
  private final HttpUrl mBaseUrl;
  private final GlobalConfigModule.GsonConfig mGsonConfig;
  private final GlobalConfigModule.OkHttpConfig mOkHttpConfig;
  private final GlobalConfigModule.RetrofitConfig mRetrofitConfig;
  private final OkHttpGlobalHandler mOkHttpGlobalHandler;
  private final LogInterceptor.Level mLevel;
  private final File mCacheFile;
  private final List<Interceptor> mInterceptorList;
  private final BaseImageLoaderStrategy mBaseImageLoaderStrategy;

  /**
   * Private, so instances come only from Builder.build; the interceptor list is stored by
   * reference, not copied.
   */
  private AppConfigModule(Builder builder) {
    mBaseUrl = builder.baseUrl;
    mGsonConfig = builder.gsonConfig;
    mOkHttpConfig = builder.okHttpConfig;
    mRetrofitConfig = builder.retrofitConfig;
    mOkHttpGlobalHandler = builder.okHttpGlobalHandler;
    mLevel = builder.level;
    mCacheFile = builder.cacheFile;
    mInterceptorList = builder.interceptorList;
    mBaseImageLoaderStrategy = builder.baseImageLoaderStrategy;
  }

  /**
   * Because each provider returns a stored field, singleton scope gives the same value the method
   * would return anyway.
   */
  @Provides
  @Singleton
  public HttpUrl getBaseUrl() {
    return mBaseUrl;
  }

  @Provides
  @Singleton
  public GlobalConfigModule.GsonConfig getGsonConfig() {
    return mGsonConfig;
  }

  @Provides
  @Singleton
  public GlobalConfigModule.OkHttpConfig getOkHttpConfig() {
    return mOkHttpConfig;
  }

  @Provides
  @Singleton
  public GlobalConfigModule.RetrofitConfig getRetrofitConfig() {
    return mRetrofitConfig;
  }

  @Provides
  @Singleton
  public OkHttpGlobalHandler getOkHttpGlobalHandler() {
    return mOkHttpGlobalHandler;
  }

  @Provides
  @Singleton
  public LogInterceptor.Level getLevel() {
    return mLevel;
  }

  /**
   * The Application parameter is not used; the file comes from the builder as set.
   */
  @Provides
  @Singleton
  public File getCacheFile(Application application) {
    return mCacheFile;
  }

  @Provides
  @Singleton
  public List<Interceptor> getInterceptorList() {
    return mInterceptorList;
  }

  @Provides
  @Singleton
  public BaseImageLoaderStrategy getBaseImageLoaderStrategy() {
    return mBaseImageLoaderStrategy;
  }

  /**
   * Fields start null; setters may be called in any order, and a repeated call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private HttpUrl baseUrl;
    private GlobalConfigModule.GsonConfig gsonConfig;
    private GlobalConfigModule.OkHttpConfig okHttpConfig;
    private GlobalConfigModule.RetrofitConfig retrofitConfig;
    private OkHttpGlobalHandler okHttpGlobalHandler;
    private LogInterceptor.Level level;
    private File cacheFile;
    private List<Interceptor> interceptorList;
    private BaseImageLoaderStrategy baseImageLoaderStrategy;

    public Builder() {
    }

    public Builder baseUrl(HttpUrl baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Builder gsonConfig(GlobalConfigModule.GsonConfig gsonConfig) {
      this.gsonConfig = gsonConfig;
      return this;
    }

    public Builder okHttpConfig(GlobalConfigModule.OkHttpConfig okHttpConfig) {
      this.okHttpConfig = okHttpConfig;
      return this;
    }

    public Builder retrofitConfig(GlobalConfigModule.RetrofitConfig retrofitConfig) {
      this.retrofitConfig = retrofitConfig;
      return this;
    }

    public Builder okHttpGlobalHandler(OkHttpGlobalHandler okHttpGlobalHandler) {
      this.okHttpGlobalHandler = okHttpGlobalHandler;
      return this;
    }

    public Builder level(LogInterceptor.Level level) {
      this.level = level;
      return this;
    }

    public Builder cacheFile(File cacheFile) {
      this.cacheFile = cacheFile;
      return this;
    }

    public Builder interceptorList(List<Interceptor> interceptorList) {
      this.interceptorList = interceptorList;
      return this;
    }

    public Builder baseImageLoaderStrategy(BaseImageLoaderStrategy baseImageLoaderStrategy) {
      this.baseImageLoaderStrategy = baseImageLoaderStrategy;
      return this;
    }

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * a module already built.
     */
    public AppConfigModule build() {
      return new AppConfigModule(this);
    }
  }
}
