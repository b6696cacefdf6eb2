/*
 * Builds the object graph that yields the MainRepositoryManager. A Builder collects an
 * AppComponent and an optional MainPageModule. The private implementation then wires providers in
 * dependency order: the OkHttpClient feeds the Retrofit, and that Retrofit together with the
 * DaoSession feeds the repository manager. The client, the Retrofit and the manager are each
 * cached once per component instance, while Gson and DaoSession are fetched from the AppComponent
 * whenever they are needed.
 */
package com.telririo.future.main.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMainPageComponent {
  private DaggerMainPageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainPageModule mainPageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainPageModule(MainPageModule mainPageModule) {
      this.mainPageModule = Preconditions.checkNotNull(mainPageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module falls back to a default instance when none was given, but the AppComponent has no
     * default. Build throws if appComponent(...) was never called, because Gson and DaoSession
     * come only from it.
     */
    public MainPageComponent build() {
      if (mainPageModule == null) {
        this.mainPageModule = new MainPageModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainPageComponentImpl(mainPageModule, appComponent);
    }
  }

  private static final class MainPageComponentImpl implements MainPageComponent {
    private final MainPageComponentImpl mainPageComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<MainRepositoryManager> provideRepositoryManagerProvider;

    private MainPageComponentImpl(MainPageModule mainPageModuleParam,
        AppComponent appComponentParam) {

      initialize(mainPageModuleParam, appComponentParam);

    }

    /**
     * Order matters because each factory captures the provider references it is given when it is
     * created. Moving the Retrofit line above the client line would pass a still-null field.
     * DoubleCheck wraps the three module providers, so the first get() builds the object and later
     * calls return that same object.
     */
    private void initialize(final MainPageModule mainPageModuleParam,
        final AppComponent appComponentParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(MainPageModule_ProvideOkHttpClientFactory.create(mainPageModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(MainPageModule_ProvideRetrofitFactory.create(mainPageModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideRepositoryManagerProvider = DoubleCheck.provider(MainPageModule_ProvideRepositoryManagerFactory.create(mainPageModuleParam, provideRetrofitProvider, getDaoSessionProvider));
    }

    @Override
    public MainRepositoryManager getRepositoryManager() {
      // On the first call this builds the client, reads Gson, builds Retrofit, reads the
      // DaoSession and only then builds the manager. Later calls return the cached manager.
      return provideRepositoryManagerProvider.get();
    }

    /**
     * Adapts AppComponent.getGson() to a Provider without caching. It asks the AppComponent on
     * every get() and throws if the AppComponent returns null.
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
