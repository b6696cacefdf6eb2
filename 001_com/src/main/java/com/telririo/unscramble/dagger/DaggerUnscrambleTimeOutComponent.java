/*
 * Builds UnscrambleTimeOutComponent along the same lines as the main unscramble component, but
 * draws its client, Retrofit and manager from UnscrambleTimeOutModule factories. The Builder
 * requires an AppComponent and creates a default UnscrambleTimeOutModule when none is given.
 * initialize chains OkHttpClient to Retrofit, which also takes Gson from AppComponent, and then to
 * the UnscrambleRepositoryManager, which also takes DaoSession from AppComponent. DoubleCheck
 * keeps one lazily built client, Retrofit and manager per component instance, while Gson and
 * DaoSession are re-read from AppComponent on each get.
 */
package com.telririo.unscramble.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class DaggerUnscrambleTimeOutComponent {
  private DaggerUnscrambleTimeOutComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UnscrambleTimeOutModule unscrambleTimeOutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder unscrambleTimeOutModule(UnscrambleTimeOutModule unscrambleTimeOutModule) {
      // A null module throws right away rather than triggering the default.
      this.unscrambleTimeOutModule = Preconditions.checkNotNull(unscrambleTimeOutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * appComponent must have been set first, or checkBuilderRequirement throws
     * IllegalStateException.
     */
    public UnscrambleTimeOutComponent build() {
      if (unscrambleTimeOutModule == null) {
        this.unscrambleTimeOutModule = new UnscrambleTimeOutModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UnscrambleTimeOutComponentImpl(unscrambleTimeOutModule, appComponent);
    }
  }

  private static final class UnscrambleTimeOutComponentImpl implements UnscrambleTimeOutComponent {
    private final UnscrambleTimeOutComponentImpl unscrambleTimeOutComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<UnscrambleRepositoryManager> provideManagerProvider;

    private UnscrambleTimeOutComponentImpl(UnscrambleTimeOutModule unscrambleTimeOutModuleParam,
        AppComponent appComponentParam) {

      initialize(unscrambleTimeOutModuleParam, appComponentParam);

    }

    /**
     * Order matters: each create call takes providers assigned on earlier lines, so moving a line
     * above its dependency would pass a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UnscrambleTimeOutModule unscrambleTimeOutModuleParam,
        final AppComponent appComponentParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(UnscrambleTimeOutModule_ProvideOkHttpClientFactory.create(unscrambleTimeOutModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(UnscrambleTimeOutModule_ProvideRetrofitFactory.create(unscrambleTimeOutModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideManagerProvider = DoubleCheck.provider(UnscrambleTimeOutModule_ProvideManagerFactory.create(unscrambleTimeOutModuleParam, provideRetrofitProvider, getDaoSessionProvider));
    }

    @Override
    public UnscrambleRepositoryManager getManager() {
      // Building is deferred to this first call, which creates the whole chain once; repeated
      // calls reuse the cached manager.
      return provideManagerProvider.get();
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // A null Gson from AppComponent fails here with NullPointerException.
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
        // Likewise fails if AppComponent supplies a null DaoSession.
        return Preconditions.checkNotNullFromComponent(appComponent.getDaoSession());
      }
    }
  }
}
