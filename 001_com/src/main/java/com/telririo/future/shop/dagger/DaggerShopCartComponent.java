/*
 * Builds the shop-cart dependency graph. The Builder needs an AppComponent and accepts an optional
 * ShopCartModule, which it creates itself when none is given. build() returns an implementation
 * whose providers feed an OkHttpClient and a Gson into a Retrofit, then feed that Retrofit and a
 * DaoSession into one ShopRepositoryManager. The client, Retrofit and manager providers are
 * wrapped in DoubleCheck, so each is built once per component and then reused. Gson and DaoSession
 * are fetched from the AppComponent each time they are needed.
 */
package com.telririo.future.shop.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerShopCartComponent {
  private DaggerShopCartComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ShopCartModule shopCartModule;

    private Builder() {
    }

    public Builder shopCartModule(ShopCartModule shopCartModule) {
      // checkNotNull throws NullPointerException right away, so a null never reaches build().
      this.shopCartModule = Preconditions.checkNotNull(shopCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShopCartComponent build() {
      // ShopCartModule has a no-argument constructor, so a default can be made. AppComponent
      // cannot be, so checkBuilderRequirement throws IllegalStateException if it was never set.
      if (shopCartModule == null) {
        this.shopCartModule = new ShopCartModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShopCartComponentImpl(shopCartModule, appComponent);
    }
  }

  private static final class ShopCartComponentImpl implements ShopCartComponent {
    private final ShopCartComponentImpl shopCartComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DaoSession> getDaoSessionProvider;

    private Provider<ShopRepositoryManager> provideRepositoryManagerProvider;

    private ShopCartComponentImpl(ShopCartModule shopCartModuleParam,
        AppComponent appComponentParam) {

      initialize(shopCartModuleParam, appComponentParam);
    }

    private void initialize(final ShopCartModule shopCartModuleParam,
        final AppComponent appComponentParam) {
      // The order of assignment matters. Each factory stores the provider fields as they stand
      // when it is created, so the Retrofit factory needs the client and Gson providers assigned
      // first, and the manager factory needs the Retrofit and DaoSession providers assigned first.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ShopCartModule_ProvideOkHttpClientFactory.create(shopCartModuleParam));
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.provideRetrofitProvider = DoubleCheck.provider(ShopCartModule_ProvideRetrofitFactory.create(shopCartModuleParam, provideOkHttpClientProvider, getGsonProvider));
      this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);
      this.provideRepositoryManagerProvider = DoubleCheck.provider(ShopCartModule_ProvideRepositoryManagerFactory.create(shopCartModuleParam, provideRetrofitProvider, getDaoSessionProvider));
    }

    @Override
    public ShopRepositoryManager getMainStoreManager() {
      // The first call builds the client, the Retrofit and the manager in that order. Later calls
      // return the same manager object.
      return provideRepositoryManagerProvider.get();
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // checkNotNullFromComponent throws NullPointerException if the AppComponent returns a null
        // Gson.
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
