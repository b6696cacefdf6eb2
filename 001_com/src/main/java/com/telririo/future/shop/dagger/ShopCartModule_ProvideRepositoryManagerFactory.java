/*
 * Adapts ShopCartModule.provideRepositoryManager to a Factory. get() pulls a Retrofit and then a
 * DaoSession from the stored providers and passes both to the static helper, which throws
 * NullPointerException if the module returns null. The static helper can also be called directly
 * with ready-made arguments, bypassing the providers. Each get() asks the module again; the single
 * shared manager comes from DoubleCheck in DaggerShopCartComponent.
 */
package com.telririo.future.shop.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopCartModule_ProvideRepositoryManagerFactory implements Factory<ShopRepositoryManager> {
  private final ShopCartModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public ShopCartModule_ProvideRepositoryManagerFactory(ShopCartModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ShopRepositoryManager get() {
    // Resolving the Retrofit provider first may trigger the first build of the OkHttpClient behind
    // it.
    return provideRepositoryManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static ShopCartModule_ProvideRepositoryManagerFactory create(ShopCartModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    return new ShopCartModule_ProvideRepositoryManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static ShopRepositoryManager provideRepositoryManager(ShopCartModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(retrofit, daoSession));
  }
}
