/*
 * Implements CommunityComponent by wiring the CommunityModule factories into a chain of providers.
 * A Builder collects the module and the required AppComponent, and build() creates the
 * implementation, whose initialize step links OkHttpClient to Retrofit to the repository manager.
 * Gson and DaoSession are fetched from AppComponent on every request, while the three module
 * bindings are cached so each component hands out one of each.
 */
package com.telririo.community.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCommunityComponent {
  private DaggerCommunityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommunityModule communityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder communityModule(CommunityModule communityModule) {
      // Passing null throws a NullPointerException at once rather than at build time.
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module may be omitted and is then created with its no-argument constructor. AppComponent
     * has no default, so checkBuilderRequirement throws an IllegalStateException when
     * appComponent(...) was never called.
     */
    public CommunityComponent build() {
      if (communityModule == null) {
        this.communityModule = new CommunityModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CommunityComponentImpl(communityModule, appComponent);
    }
  }

  private static final class CommunityComponentImpl implements CommunityComponent {
    private final CommunityComponentImpl communityComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<CommunityRepositoryManager> provideManagerProvider;

    private CommunityComponentImpl(CommunityModule communityModuleParam,
        AppComponent appComponentParam) {

      initialize(communityModuleParam, appComponentParam);

    }

    private void initialize(final CommunityModule communityModuleParam,
        final AppComponent appComponentParam) {
      // Order matters: each create call captures the provider fields assigned above it, so
      // reordering would pass a null provider into a factory. With DoubleCheck, the first get()
      // builds the value and later calls return that same instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(CommunityModule_ProvideOkHttpClientFactory.create(communityModuleParam));
      // Not wrapped in DoubleCheck, so each get() calls AppComponent.getGson() again;
      // checkNotNullFromComponent throws if it returns null.
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(CommunityModule_ProvideRetrofitFactory.create(communityModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideManagerProvider = DoubleCheck.provider(CommunityModule_ProvideManagerFactory.create(communityModuleParam, provideRetrofitProvider, getDaoSessionProvider));

    }

    @Override
    public CommunityRepositoryManager getManager() {
      return provideManagerProvider.get();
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
  }
}
