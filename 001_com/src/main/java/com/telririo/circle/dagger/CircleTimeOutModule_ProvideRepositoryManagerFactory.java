/*
 * Produces a CirleRepositoryManager through CircleTimeOutModule.provideRepositoryManager, from a
 * Retrofit and a DaoSession drawn from Providers. Both get() and the static
 * provideRepositoryManager end in the same call, which turns a null result into a
 * NullPointerException.
 */
package com.telririo.circle.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CircleTimeOutModule_ProvideRepositoryManagerFactory implements Factory<CirleRepositoryManager> {
  private final CircleTimeOutModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public CircleTimeOutModule_ProvideRepositoryManagerFactory(CircleTimeOutModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CirleRepositoryManager get() {
    // Arguments are evaluated left to right, so Retrofit, and through it the OkHttpClient from
    // CircleTimeOutModule, is resolved before the DaoSession. An exception in either provider
    // stops the manager from being built.
    return provideRepositoryManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static CircleTimeOutModule_ProvideRepositoryManagerFactory create(
      CircleTimeOutModule module, Provider<Retrofit> retrofitProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new CircleTimeOutModule_ProvideRepositoryManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static CirleRepositoryManager provideRepositoryManager(CircleTimeOutModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(retrofit, daoSession));
  }
}
