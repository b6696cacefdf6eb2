/*
 * Wires a CircleComponent. A Builder collects a CircleModule and an AppComponent, and the
 * resulting component chains the module factories: OkHttpClient feeds Retrofit, Retrofit plus
 * DaoSession feed CirleRepositoryManager, and that manager feeds CircleModel. Gson and DaoSession
 * are taken from AppComponent. The four module-built objects are each wrapped in DoubleCheck, so
 * each is built once per component. getModel returns a model built on the same manager instance
 * that getMainManager returns.
 */
package com.telririo.circle.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCircleComponent {
  private DaggerCircleComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CircleModule circleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder circleModule(CircleModule circleModule) {
      this.circleModule = Preconditions.checkNotNull(circleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh CircleModule. appComponent must be set first;
     * otherwise checkBuilderRequirement throws IllegalStateException.
     */
    public CircleComponent build() {
      if (circleModule == null) {
        this.circleModule = new CircleModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleComponentImpl(circleModule, appComponent);
    }
  }

  private static final class CircleComponentImpl implements CircleComponent {
    private final CircleComponentImpl circleComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<CirleRepositoryManager> provideRepositoryManagerProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<CircleModel> provideModelProvider;

    private CircleComponentImpl(CircleModule circleModuleParam, AppComponent appComponentParam) {
      initialize(circleModuleParam, appComponentParam);
    }

    /**
     * Order matters because each factory stores the Provider reference it receives. Creating one
     * before its dependency would hand it a still-null field. Nothing is built here; objects are
     * created lazily on the first getMainManager or getModel call.
     */
    private void initialize(final CircleModule circleModuleParam,
        final AppComponent appComponentParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(CircleModule_ProvideOkHttpClientFactory.create(circleModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(CircleModule_ProvideRetrofitFactory.create(circleModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideRepositoryManagerProvider = DoubleCheck.provider(CircleModule_ProvideRepositoryManagerFactory.create(circleModuleParam, provideRetrofitProvider, getDaoSessionProvider));
      this.provideModelProvider = DoubleCheck.provider(CircleModule_ProvideModelFactory.create(circleModuleParam, provideRepositoryManagerProvider));
    }

    @Override
    public CirleRepositoryManager getMainManager() {
      // Each call returns the same instance. The first call builds the OkHttpClient, then
      // Retrofit, then the manager.
      return provideRepositoryManagerProvider.get();
    }

    @Override
    public CircleModel getModel() {
      return provideModelProvider.get();
    }

    /**
     * Adapts AppComponent.getGson() to a Provider. It calls getGson() on every get() without
     * caching, and throws NullPointerException if the result is null.
     */
    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGson());
      }
    }

    /**
     * Applies the same adapter to DaoSession. It is not memoized, but here it is read only while
     * the single repository manager is being built.
     */
    private static final class GetDaoSessionProvider implements Provider<DaoSession> {
      private final AppComponent appComponent;

      GetDaoSessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DaoSession get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getDaoSession());
      }
    }
  }
}
