/*
 * Builds the UserComponent object graph: the Builder collects a UserModule and an AppComponent,
 * then UserComponentImpl wires providers so OkHttpClient feeds Retrofit, and Retrofit plus the
 * DaoSession feed UserRepositoryManager. Gson and DaoSession are fetched from the AppComponent on
 * every request, while the client, Retrofit and repository manager are wrapped in DoubleCheck so
 * each is created once per component and reused.
 */
package com.telririo.user.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerUserComponent {
  private DaggerUserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userModule(UserModule userModule) {
      // Passing null throws at once instead of failing later during build.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserComponent build() {
      // A UserModule is optional because one can be created with no arguments; AppComponent has no
      // default, so build throws if appComponent was never called.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserComponentImpl(userModule, appComponent);
    }
  }

  private static final class UserComponentImpl implements UserComponent {
    private final UserComponentImpl userComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private GetGsonProvider getGsonProvider;

    private GetDaoSessionProvider getDaoSessionProvider;

    private Provider<UserRepositoryManager> provideRepositoryManagerProvider;

    private UserComponentImpl(UserModule userModuleParam, AppComponent appComponentParam) {

      initialize(userModuleParam, appComponentParam);
    }

    private void initialize(final UserModule userModuleParam,
        final AppComponent appComponentParam) {
      // Order matters: each provider must be assigned before it is passed into a later factory,
      // because the factories keep the reference given at creation; here the client precedes
      // Retrofit and Retrofit precedes the repository manager.
      this.provideOkHttpClientProvider = DoubleCheck.provider(UserModule_ProvideOkHttpClientFactory.create(userModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(UserModule_ProvideRetrofitFactory.create(userModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideRepositoryManagerProvider = DoubleCheck.provider(UserModule_ProvideRepositoryManagerFactory.create(userModuleParam, provideRetrofitProvider, getDaoSessionProvider));
    }

    @Override
    public UserRepositoryManager getRepositoryManager() {
      // The first call builds the whole chain of client, Retrofit and manager; later calls return
      // the same cached manager.
      return provideRepositoryManagerProvider.get();
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // Throws if the AppComponent returns null, rather than handing null on to the Retrofit
        // converter.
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
