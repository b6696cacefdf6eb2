/*
 * Builds the object graph behind ExploreComponent. The Builder collects an optional ExploreModule
 * and a required AppComponent, and ExploreComponentImpl wires providers so that getManager returns
 * an ExploreRepositoryManager. The OkHttpClient, Retrofit and manager providers are wrapped in
 * DoubleCheck, so each is created once per component instance on first use and then reused. Gson
 * and DaoSession are read from the AppComponent. Nothing is built until getManager is first
 * called. That call pulls Retrofit, which pulls the client and Gson, and then the DaoSession.
 */
package com.telririo.explore.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerExploreComponent {
  private DaggerExploreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExploreModule exploreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exploreModule(ExploreModule exploreModule) {
      // checkNotNull throws NullPointerException on null, so passing null cannot clear a module
      // that was already set.
      this.exploreModule = Preconditions.checkNotNull(exploreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExploreComponent build() {
      // The module is optional. When it is not supplied, a default ExploreModule is used, which
      // works because the module keeps no state.
      if (exploreModule == null) {
        this.exploreModule = new ExploreModule();
      }
      // The AppComponent has no default. checkBuilderRequirement throws IllegalStateException if
      // appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ExploreComponentImpl(exploreModule, appComponent);
    }
  }

  private static final class ExploreComponentImpl implements ExploreComponent {
    private final ExploreComponentImpl exploreComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<ExploreRepositoryManager> provideRepositoryManagerProvider;

    private ExploreComponentImpl(ExploreModule exploreModuleParam,
        AppComponent appComponentParam) {

      initialize(exploreModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExploreModule exploreModuleParam,
        final AppComponent appComponentParam) {
      // Order matters because each factory stores the provider references it is given. If the
      // Retrofit factory were created before provideOkHttpClientProvider was assigned, it would
      // capture null and fail on first use.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ExploreModule_ProvideOkHttpClientFactory.create(exploreModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(ExploreModule_ProvideRetrofitFactory.create(exploreModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideRepositoryManagerProvider = DoubleCheck.provider(ExploreModule_ProvideRepositoryManagerFactory.create(exploreModuleParam, provideRetrofitProvider, getDaoSessionProvider));
    }

    @Override
    public ExploreRepositoryManager getManager() {
      // The first call builds the whole chain. Later calls on the same component return the same
      // cached manager.
      return provideRepositoryManagerProvider.get();
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null,
        // so the failure appears here rather than deeper inside Retrofit.
        return Preconditions.checkNotNullFromComponent(appComponent.getGson());
      }
    }

    private static final class GetDaoSessionProvider implements Provider<DaoSession> {
      private final AppComponent appComponent;

      GetDaoSessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DaoSession get() {
        // Same null check as for Gson. A null DaoSession from the AppComponent fails when the
        // manager is first built.
        return Preconditions.checkNotNullFromComponent(appComponent.getDaoSession());
      }
    }
  }
}
