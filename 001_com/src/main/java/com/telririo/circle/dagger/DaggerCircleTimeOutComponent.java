/*
 * Wires a CircleTimeOutComponent in the same shape as DaggerCircleComponent, but from a
 * CircleTimeOutModule. The Builder takes the module and an AppComponent. The component links
 * OkHttpClient into Retrofit, Retrofit and a DaoSession into CirleRepositoryManager, and that
 * manager into CircleModel. Each module-built object sits in a DoubleCheck provider, so it is
 * created lazily on first request and then reused for the life of the component. Gson and
 * DaoSession are read through from AppComponent on demand.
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

public final class DaggerCircleTimeOutComponent {
  private DaggerCircleTimeOutComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CircleTimeOutModule circleTimeOutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once rather than falling back to the default
     * module in build().
     */
    public Builder circleTimeOutModule(CircleTimeOutModule circleTimeOutModule) {
      this.circleTimeOutModule = Preconditions.checkNotNull(circleTimeOutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If circleTimeOutModule was not set, a default CircleTimeOutModule is created. A missing
     * appComponent makes checkBuilderRequirement throw IllegalStateException naming AppComponent.
     */
    public CircleTimeOutComponent build() {
      if (circleTimeOutModule == null) {
        this.circleTimeOutModule = new CircleTimeOutModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleTimeOutComponentImpl(circleTimeOutModule, appComponent);
    }
  }

  private static final class CircleTimeOutComponentImpl implements CircleTimeOutComponent {
    private final CircleTimeOutComponentImpl circleTimeOutComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<CirleRepositoryManager> provideRepositoryManagerProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<CircleModel> provideModelProvider;

    private CircleTimeOutComponentImpl(CircleTimeOutModule circleTimeOutModuleParam,
        AppComponent appComponentParam) {
      initialize(circleTimeOutModuleParam, appComponentParam);
    }

    /**
     * Providers are set up in dependency order because each factory keeps the Provider reference
     * it is given. The client comes before Retrofit, Retrofit and DaoSession come before the
     * manager, and the manager comes before the model.
     */
    private void initialize(final CircleTimeOutModule circleTimeOutModuleParam,
        final AppComponent appComponentParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(CircleTimeOutModule_ProvideOkHttpClientFactory.create(circleTimeOutModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(CircleTimeOutModule_ProvideRetrofitFactory.create(circleTimeOutModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideRepositoryManagerProvider = DoubleCheck.provider(CircleTimeOutModule_ProvideRepositoryManagerFactory.create(circleTimeOutModuleParam, provideRetrofitProvider, getDaoSessionProvider));
      this.provideModelProvider = DoubleCheck.provider(CircleTimeOutModule_ProvideModelFactory.create(circleTimeOutModuleParam, provideRepositoryManagerProvider));
    }

    @Override
    public CirleRepositoryManager getMainManager() {
      // Returns the same manager on every call. The first call, from here or from getModel,
      // triggers building the client and Retrofit chain.
      return provideRepositoryManagerProvider.get();
    }

    @Override
    public CircleModel getModel() {
      return provideModelProvider.get();
    }

    /**
     * Reads Gson from AppComponent on each get() without caching, and throws NullPointerException
     * on null.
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
     * Reads the DaoSession from AppComponent the same way. It is consulted only when the
     * repository manager is first built.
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
