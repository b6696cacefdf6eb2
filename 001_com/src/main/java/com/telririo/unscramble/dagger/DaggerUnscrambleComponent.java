/*
 * Builds UnscrambleComponent. The Builder takes an optional UnscrambleModule and a required
 * AppComponent, and build wires providers so that getManager returns one
 * UnscrambleRepositoryManager per component instance. Data flows from OkHttpClient to Retrofit,
 * which also takes Gson from AppComponent, and then to the manager, which also takes DaoSession
 * from AppComponent. DoubleCheck wraps the client, Retrofit and manager providers, so each is
 * created once, lazily, on its first get. Gson and DaoSession are looked up on AppComponent at
 * each get.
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
public final class DaggerUnscrambleComponent {
  private DaggerUnscrambleComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UnscrambleModule unscrambleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder unscrambleModule(UnscrambleModule unscrambleModule) {
      // Passing null throws immediately instead of falling back to the default module.
      this.unscrambleModule = Preconditions.checkNotNull(unscrambleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Without unscrambleModule a new UnscrambleModule is used; a missing appComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public UnscrambleComponent build() {
      if (unscrambleModule == null) {
        this.unscrambleModule = new UnscrambleModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UnscrambleComponentImpl(unscrambleModule, appComponent);
    }
  }

  private static final class UnscrambleComponentImpl implements UnscrambleComponent {
    private final UnscrambleComponentImpl unscrambleComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<UnscrambleRepositoryManager> provideManagerProvider;

    private UnscrambleComponentImpl(UnscrambleModule unscrambleModuleParam,
        AppComponent appComponentParam) {

      initialize(unscrambleModuleParam, appComponentParam);

    }

    /**
     * Each provider is created after the providers it receives, so the client precedes Retrofit
     * and Retrofit and DaoSession precede the manager. Nothing is built yet; construction waits
     * for the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UnscrambleModule unscrambleModuleParam,
        final AppComponent appComponentParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(UnscrambleModule_ProvideOkHttpClientFactory.create(unscrambleModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(UnscrambleModule_ProvideRetrofitFactory.create(unscrambleModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideManagerProvider = DoubleCheck.provider(UnscrambleModule_ProvideManagerFactory.create(unscrambleModuleParam, provideRetrofitProvider, getDaoSessionProvider));
    }

    @Override
    public UnscrambleRepositoryManager getManager() {
      // The first call builds the client, Retrofit and manager in turn; later calls return the
      // same cached manager.
      return provideManagerProvider.get();
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // Throws NullPointerException if AppComponent returns null Gson.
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
