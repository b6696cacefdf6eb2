/*
 * Builds a MainRepositoryManager from a MainPageModule plus providers of Retrofit and DaoSession.
 * Both providers are resolved only when get() is called, not at construction.
 */
package com.telririo.future.main.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainPageModule_ProvideRepositoryManagerFactory implements Factory<MainRepositoryManager> {
  private final MainPageModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public MainPageModule_ProvideRepositoryManagerFactory(MainPageModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public MainRepositoryManager get() {
    // Retrofit is requested before DaoSession, so under the component's wiring this is where the
    // client and the Retrofit get built on first use. Each call makes a new manager unless the
    // factory is wrapped in DoubleCheck.
    return provideRepositoryManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static MainPageModule_ProvideRepositoryManagerFactory create(MainPageModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    return new MainPageModule_ProvideRepositoryManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  /**
   * Static entry used when the dependencies are already at hand. A null result from the module
   * becomes a NullPointerException here.
   */
  public static MainRepositoryManager provideRepositoryManager(MainPageModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(retrofit, daoSession));
  }
}
