/*
 * Builds the login object graph from a LoginRegisterModule and an AppComponent. The Builder
 * collects both, and build() wires providers that feed an OkHttpClient into Retrofit and Retrofit
 * plus a DaoSession into a LoginRepositoryManager. The client, the Retrofit and the repository
 * manager are wrapped in DoubleCheck, so one component instance creates each at most once and then
 * reuses it. Gson and DaoSession are asked of the AppComponent on every request. An AppComponent
 * must be supplied before build(); the module is optional.
 */
package com.telririo.login.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent {

  private DaggerLoginComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private LoginRegisterModule loginRegisterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginRegisterModule(LoginRegisterModule loginRegisterModule) {
      this.loginRegisterModule = Preconditions.checkNotNull(loginRegisterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // If no module was passed in, a default one is made, so callers only have to supply the
      // AppComponent.
      if (loginRegisterModule == null) {
        this.loginRegisterModule = new LoginRegisterModule();
      }
      // Fails with an exception naming AppComponent if appComponent(...) was never called, rather
      // than failing later at first use.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(loginRegisterModule, appComponent);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {

    private final LoginComponentImpl loginComponentImpl = this;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Gson> getGsonProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<DaoSession> getDaoSessionProvider;
    private Provider<LoginRepositoryManager> provideRepositoryManagerProvider;

    private LoginComponentImpl(LoginRegisterModule loginRegisterModuleParam,
        AppComponent appComponentParam) {

      initialize(loginRegisterModuleParam, appComponentParam);

    }

    /**
     * The order is required because each factory receives provider objects, not values: for
     * example, the Retrofit factory captures provideOkHttpClientProvider, so that field must be
     * assigned first or the factory would hold null.
     */
    private void initialize(final LoginRegisterModule loginRegisterModuleParam,
        final AppComponent appComponentParam) {
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(LoginRegisterModule_ProvideOkHttpClientFactory.create(loginRegisterModuleParam));
      // Not memoized here, so every get() calls AppComponent.getGson() again; any caching is up to
      // AppComponent.
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider =
          DoubleCheck.provider(LoginRegisterModule_ProvideRetrofitFactory.create(loginRegisterModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideRepositoryManagerProvider =
          DoubleCheck.provider(LoginRegisterModule_ProvideRepositoryManagerFactory.create(loginRegisterModuleParam, provideRetrofitProvider, getDaoSessionProvider));
    }

    @Override
    public LoginRepositoryManager getMainStoreManager() {
      // The first call builds the chain OkHttpClient, then Retrofit, then LoginRepositoryManager;
      // later calls on the same component return the same manager.
      return provideRepositoryManagerProvider.get();
    }

    private static final class GetDaoSessionProvider implements Provider<DaoSession> {

      private final AppComponent appComponent;

      GetDaoSessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DaoSession get() {
        // A null DaoSession from AppComponent is rejected here with an exception, instead of being
        // passed on into the repository manager.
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
