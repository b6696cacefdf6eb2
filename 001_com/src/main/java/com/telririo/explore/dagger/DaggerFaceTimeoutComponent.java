/*
 * Builds the object graph behind FaceTimeoutComponent, mirroring the explore component but backed
 * by FaceTimeoutModule. Its manager therefore uses that module's long-timeout client and its own
 * Retrofit. The Builder needs an AppComponent and creates a default module if none is given.
 * ExploreComponentImpl's counterpart wires the client, Retrofit and manager as DoubleCheck
 * singletons per component instance, and takes Gson and DaoSession from the AppComponent. Each
 * component instance holds its own client and Retrofit, separate from those of any explore
 * component.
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

public final class DaggerFaceTimeoutComponent {
  private DaggerFaceTimeoutComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FaceTimeoutModule faceTimeoutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder faceTimeoutModule(FaceTimeoutModule faceTimeoutModule) {
      // A null module is rejected at once with NullPointerException instead of silently falling
      // back to the default.
      this.faceTimeoutModule = Preconditions.checkNotNull(faceTimeoutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FaceTimeoutComponent build() {
      // When no module is set, the build falls back to a fresh FaceTimeoutModule.
      if (faceTimeoutModule == null) {
        this.faceTimeoutModule = new FaceTimeoutModule();
      }
      // Throws IllegalStateException when appComponent(...) was not called, because Gson and
      // DaoSession have no other source.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FaceTimeoutComponentImpl(faceTimeoutModule, appComponent);
    }
  }

  private static final class FaceTimeoutComponentImpl implements FaceTimeoutComponent {
    private final FaceTimeoutComponentImpl faceTimeoutComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<ExploreRepositoryManager> provideRepositoryManagerProvider;

    private FaceTimeoutComponentImpl(FaceTimeoutModule faceTimeoutModuleParam,
        AppComponent appComponentParam) {

      initialize(faceTimeoutModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FaceTimeoutModule faceTimeoutModuleParam,
        final AppComponent appComponentParam) {
      // Providers are assigned in dependency order: client, Gson, Retrofit, DaoSession, then
      // manager. Each factory captures the provider fields as they stand when it is created.
      this.provideOkHttpClientProvider = DoubleCheck.provider(FaceTimeoutModule_ProvideOkHttpClientFactory.create(faceTimeoutModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(FaceTimeoutModule_ProvideRetrofitFactory.create(faceTimeoutModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      // DoubleCheck caches the manager. Because Retrofit is cached too, every manager from this
      // component shares one Retrofit and one client.
      this.provideRepositoryManagerProvider = DoubleCheck.provider(FaceTimeoutModule_ProvideRepositoryManagerFactory.create(faceTimeoutModuleParam, provideRetrofitProvider, getDaoSessionProvider));
    }

    @Override
    public ExploreRepositoryManager getManager() {
      // Lazily builds the chain on the first call. Afterwards it returns the cached instance.
      return provideRepositoryManagerProvider.get();
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // Fails with NullPointerException if the AppComponent hands back a null Gson.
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
        // Fails with NullPointerException if the AppComponent hands back a null DaoSession.
        return Preconditions.checkNotNullFromComponent(appComponent.getDaoSession());
      }
    }
  }
}
