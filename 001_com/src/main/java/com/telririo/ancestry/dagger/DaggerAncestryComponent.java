/*
 * Builds the concrete AncestryComponent. A Builder collects an optional AncestryModule and a
 * required AppComponent, and the implementation wires providers for the client, Gson, Retrofit,
 * DaoSession, manager and model in dependency order. Gson and DaoSession are fetched from
 * AppComponent on demand. The four objects the module provides are wrapped in DoubleCheck, so each
 * is created on first use and then reused for the life of the component.
 */
package com.telririo.ancestry.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAncestryComponent {
  private DaggerAncestryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AncestryModule ancestryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder ancestryModule(AncestryModule ancestryModule) {
      // Passing null throws a NullPointerException at once rather than at build time.
      this.ancestryModule = Preconditions.checkNotNull(ancestryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AncestryComponent build() {
      // A missing module is replaced by a new AncestryModule, which works because the module has
      // no fields or constructor arguments.
      if (ancestryModule == null) {
        this.ancestryModule = new AncestryModule();
      }
      // Without appComponent this throws IllegalStateException, since Gson and DaoSession can come
      // only from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AncestryComponentImpl(ancestryModule, appComponent);
    }
  }

  private static final class AncestryComponentImpl implements AncestryComponent {
    private final AncestryComponentImpl ancestryComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<AncestryRepositoryManager> provideManagerProvider;

    private Provider<AncestryModel> provideModelProvider;

    private AncestryComponentImpl(AncestryModule ancestryModule, AppComponent appComponent) {

      initialize(ancestryModule, appComponent);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AncestryModule ancestryModule, final AppComponent appComponent) {
      // Order matters here: each create call captures the provider fields already assigned. A
      // provider must therefore be set before any factory that depends on it. Moving the Retrofit
      // line above this one would hand its factory a null provider, which would fail on first use.
      this.provideOkHttpClientProvider = DoubleCheck.provider(AncestryModule_ProvideOkHttpClientFactory.create(ancestryModule));
      // Gson is not cached here, and each get() asks AppComponent again. It is reached only while
      // building the cached Retrofit.
      this.getGsonProvider = new GetGsonProvider(appComponent);
      this.provideRetrofitProvider = DoubleCheck.provider(AncestryModule_ProvideRetrofitFactory.create(ancestryModule, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponent);
      this.provideManagerProvider = DoubleCheck.provider(AncestryModule_ProvideManagerFactory.create(ancestryModule, provideRetrofitProvider, getDaoSessionProvider));
      this.provideModelProvider = DoubleCheck.provider(AncestryModule_ProvideModelFactory.create(ancestryModule, provideManagerProvider));
    }

    @Override
    public AncestryRepositoryManager getManager() {
      return provideManagerProvider.get();
    }

    @Override
    public AncestryModel getModel() {
      return provideModelProvider.get();
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // A null Gson from AppComponent becomes a NullPointerException here.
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
        // In the same way, a null DaoSession fails here rather than inside the manager.
        return Preconditions.checkNotNullFromComponent(appComponent.getDaoSession());
      }
    }
  }
}
