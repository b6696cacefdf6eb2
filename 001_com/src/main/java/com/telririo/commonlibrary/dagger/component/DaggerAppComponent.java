/*
 * Assembles the singleton object graph behind AppComponent from three modules. The Builder
 * collects the modules, and build() checks them and hands them to AppComponentImpl, whose
 * initialize() wires one lazily evaluated, cached provider for each binding in dependency order.
 * Nothing is created at build time. The first accessor call pulls its whole dependency chain
 * through the module factories, and every later call on the same component returns the cached
 * objects. Two parallel network chains, default and TimeOut, share configuration, Gson and the log
 * interceptor but keep separate client builders, clients and Retrofit instances.
 */
package com.telririo.commonlibrary.dagger.component;

import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.module.AppConfigModule;
import com.telririo.commonlibrary.dagger.module.AppConfigModule_GetBaseUrlFactory;
import com.telririo.commonlibrary.dagger.module.AppConfigModule_GetGsonConfigFactory;
import com.telririo.commonlibrary.dagger.module.AppConfigModule_GetLevelFactory;
import com.telririo.commonlibrary.dagger.module.AppConfigModule_GetOkHttpConfigFactory;
import com.telririo.commonlibrary.dagger.module.AppConfigModule_GetOkHttpGlobalHandlerFactory;
import com.telririo.commonlibrary.dagger.module.AppConfigModule_GetRetrofitConfigFactory;
import com.telririo.commonlibrary.dagger.module.AppModule;
import com.telririo.commonlibrary.dagger.module.AppModule_GetApplicationFactory;
import com.telririo.commonlibrary.dagger.module.AppModule_GetBundleFactory;
import com.telririo.commonlibrary.dagger.module.AppModule_ProvideAppManagerFactory;
import com.telririo.commonlibrary.dagger.module.AppModule_ProvideDaoSessionFactory;
import com.telririo.commonlibrary.dagger.module.AppModule_ProvideGsonFactory;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule_ProvideFourOkHttpClientBuilderFactory;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule_ProvideFourOkHttpClientFactory;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule_ProvideFourRetrofitFactory;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule_ProvideLogInterceptorFactory;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule_ProvideOkHttpClientBuilderFactory;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule_ProvideOkHttpClientFactory;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule_ProvideRetrofitFactory;
import com.telririo.commonlibrary.interceptor.LogInterceptor;
import com.telririo.commonlibrary.interceptor.LogInterceptor_Factory;
import com.telririo.commonlibrary.net.OkHttpGlobalHandler;
import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Each call gives an independent builder, and each component it builds holds its own caches, so
   * the singleton guarantee holds per component instance, not per process.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before build(); setters may be called in any order, and a later call for
   * the same module replaces the earlier value.
   */
  public static final class Builder {
    private AppModule appModule;

    private GlobalConfigModule globalConfigModule;

    private AppConfigModule appConfigModule;

    private Builder() {}

    /**
     * appModule and appConfigModule are required: if either setter was never called,
     * checkBuilderRequirement throws IllegalStateException naming the missing module class, while
     * GlobalConfigModule falls back to a no-argument instance.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is stored back into the builder field, so a second build() from this builder
      // reuses the same GlobalConfigModule object.
      if (globalConfigModule == null) {
        this.globalConfigModule = new GlobalConfigModule();
      }
      Preconditions.checkBuilderRequirement(appConfigModule, AppConfigModule.class);
      return new AppComponentImpl(appModule, globalConfigModule, appConfigModule);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null right away with a NullPointerException instead of letting the failure surface
      // later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    public Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }
  }

  /**
   * Holds one provider per binding; all fields are filled once in initialize() and never
   * reassigned afterwards, so the accessors only read them.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Application> getApplicationProvider;

    private Provider<Bundle> getBundleProvider;

    private Provider<GlobalConfigModule.GsonConfig> getGsonConfigProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GlobalConfigModule.OkHttpConfig> getOkHttpConfigProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    private Provider<OkHttpGlobalHandler> getOkHttpGlobalHandlerProvider;

    private Provider<LogInterceptor.Level> getLevelProvider;

    private Provider<LogInterceptor> logInterceptorProvider;

    private Provider<Interceptor> provideLogInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<DaoSession> provideDaoSessionProvider;

    private Provider<GlobalConfigModule.RetrofitConfig> getRetrofitConfigProvider;

    private Provider<HttpUrl> getBaseUrlProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient.Builder> provideFourOkHttpClientBuilderProvider;

    private Provider<OkHttpClient> provideFourOkHttpClientProvider;

    private Provider<Retrofit> provideFourRetrofitProvider;

    private Provider<BaseRepositoryManager> provideAppManagerProvider;

    private final AppComponentImpl appComponentImpl = this;

    private AppComponentImpl(
        AppModule appModule, GlobalConfigModule globalConfigModule, AppConfigModule appConfigModule) {
      initialize(appModule, globalConfigModule, appConfigModule);
    }

    /**
     * Order matters here: each factory captures the provider fields passed to create() at that
     * moment, so a dependency must be assigned above its consumers. Moving provideGsonProvider
     * above getGsonConfigProvider, for example, would hand the Gson factory a null provider that
     * fails on first use.
     */
    private void initialize(
        final AppModule appModule,
        final GlobalConfigModule globalConfigModule,
        final AppConfigModule appConfigModule) {
      // DoubleCheck wraps every factory, so the module method runs at most once, on the first
      // get(), and the result is cached for all later calls and all dependants.
      this.getApplicationProvider =
          DoubleCheck.provider(AppModule_GetApplicationFactory.create(appModule));

      this.getBundleProvider =
          DoubleCheck.provider(AppModule_GetBundleFactory.create(appModule));

      this.getGsonConfigProvider =
          DoubleCheck.provider(AppConfigModule_GetGsonConfigFactory.create(appConfigModule));

      // Gson is built from the Application and the GsonConfig from AppConfigModule, and this same
      // cached Gson is later handed to both Retrofit chains.
      this.provideGsonProvider =
          DoubleCheck.provider(
              AppModule_ProvideGsonFactory.create(
                  appModule, getApplicationProvider, getGsonConfigProvider));

      this.getOkHttpConfigProvider =
          DoubleCheck.provider(AppConfigModule_GetOkHttpConfigFactory.create(appConfigModule));

      // The default client builder comes from the Application and the OkHttpConfig; the cached
      // instance is both exposed by getOkHttpClientBuilder() and fed to the default client below.
      this.provideOkHttpClientBuilderProvider =
          DoubleCheck.provider(
              GlobalConfigModule_ProvideOkHttpClientBuilderFactory.create(
                  globalConfigModule, getApplicationProvider, getOkHttpConfigProvider));

      this.getOkHttpGlobalHandlerProvider =
          DoubleCheck.provider(AppConfigModule_GetOkHttpGlobalHandlerFactory.create(appConfigModule));

      this.getLevelProvider =
          DoubleCheck.provider(AppConfigModule_GetLevelFactory.create(appConfigModule));

      // LogInterceptor receives the global handler and the log level, and provideLogInterceptor
      // exposes it as a plain Interceptor; because both are cached, one interceptor instance
      // reaches both the default and the TimeOut client.
      this.logInterceptorProvider =
          DoubleCheck.provider(
              LogInterceptor_Factory.create(getOkHttpGlobalHandlerProvider, getLevelProvider));

      this.provideLogInterceptorProvider =
          DoubleCheck.provider(
              GlobalConfigModule_ProvideLogInterceptorFactory.create(
                  globalConfigModule, logInterceptorProvider));

      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              GlobalConfigModule_ProvideOkHttpClientFactory.create(
                  globalConfigModule,
                  provideOkHttpClientBuilderProvider,
                  getOkHttpGlobalHandlerProvider,
                  provideLogInterceptorProvider));

      this.provideDaoSessionProvider =
          DoubleCheck.provider(
              AppModule_ProvideDaoSessionFactory.create(appModule, getApplicationProvider));

      this.getRetrofitConfigProvider =
          DoubleCheck.provider(AppConfigModule_GetRetrofitConfigFactory.create(appConfigModule));

      this.getBaseUrlProvider =
          DoubleCheck.provider(AppConfigModule_GetBaseUrlFactory.create(appConfigModule));

      // On the first getRetrofit(), this resolves its arguments in order: Application,
      // RetrofitConfig, the default OkHttpClient (which pulls in its builder, OkHttpConfig,
      // handler, level and interceptor), the base HttpUrl and Gson. A second call touches none of
      // them.
      this.provideRetrofitProvider =
          DoubleCheck.provider(
              GlobalConfigModule_ProvideRetrofitFactory.create(
                  globalConfigModule,
                  getApplicationProvider,
                  getRetrofitConfigProvider,
                  provideOkHttpClientProvider,
                  getBaseUrlProvider,
                  provideGsonProvider));

      // The TimeOut chain has its own builder and client factories but uses the same Application
      // and OkHttpConfig providers as the default chain.
      this.provideFourOkHttpClientBuilderProvider =
          DoubleCheck.provider(
              GlobalConfigModule_ProvideFourOkHttpClientBuilderFactory.create(
                  globalConfigModule, getApplicationProvider, getOkHttpConfigProvider));

      this.provideFourOkHttpClientProvider =
          DoubleCheck.provider(
              GlobalConfigModule_ProvideFourOkHttpClientFactory.create(
                  globalConfigModule,
                  provideFourOkHttpClientBuilderProvider,
                  getOkHttpGlobalHandlerProvider,
                  provideLogInterceptorProvider));

      // Backs the TimeOut accessor; its inputs differ from the default Retrofit's only in the
      // client, while RetrofitConfig, base URL and Gson are the same cached objects.
      this.provideFourRetrofitProvider =
          DoubleCheck.provider(
              GlobalConfigModule_ProvideFourRetrofitFactory.create(
                  globalConfigModule,
                  getApplicationProvider,
                  getRetrofitConfigProvider,
                  provideFourOkHttpClientProvider,
                  getBaseUrlProvider,
                  provideGsonProvider));

      // The repository manager is tied to the default Retrofit, not the TimeOut one, together with
      // the cached DaoSession built from the Application.
      this.provideAppManagerProvider =
          DoubleCheck.provider(
              AppModule_ProvideAppManagerFactory.create(
                  appModule, provideRetrofitProvider, provideDaoSessionProvider));
    }

    @Override
    public Application getApplication() {
      return getApplicationProvider.get();
    }

    @Override
    public Bundle getBundle() {
      return getBundleProvider.get();
    }

    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public DaoSession getDaoSession() {
      return provideDaoSessionProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public Retrofit getTimeOutRetrofit() {
      return provideFourRetrofitProvider.get();
    }

    @Override
    public BaseRepositoryManager getAppManager() {
      return provideAppManagerProvider.get();
    }

    /**
     * Returns the same cached builder that fed the default client, not a fresh copy, so whatever a
     * caller configures on it stays on that shared instance.
     */
    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder() {
      return provideOkHttpClientBuilderProvider.get();
    }
  }
}
