/*
 * Builds the BaseRepositoryManager from AppModule, given a Retrofit and a DaoSession. get()
 * resolves both providers, Retrofit first and then DaoSession, and passes them to the static
 * provideAppManager, which calls the module and rejects a null result with NullPointerException.
 */
package com.telririo.commonlibrary.dagger.module;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideAppManagerFactory implements Factory<BaseRepositoryManager> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public AppModule_ProvideAppManagerFactory(
      AppModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public BaseRepositoryManager get() {
    // Nothing is cached here: each get() fetches both dependencies again and calls the module
    // again, so a single shared manager relies on the caller wrapping this factory, as the
    // component does.
    return provideAppManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static AppModule_ProvideAppManagerFactory create(
      AppModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new AppModule_ProvideAppManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static BaseRepositoryManager provideAppManager(
      AppModule instance, Retrofit retrofit, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppManager(retrofit, daoSession));
  }
}
