/*
 * Produces a CirleRepositoryManager from a Retrofit instance and a DaoSession, both pulled from
 * Providers and handed to CircleModule.provideRepositoryManager. The static method is the shared
 * path, and it turns a null result from the module into a NullPointerException.
 */
package com.telririo.circle.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CircleModule_ProvideRepositoryManagerFactory implements Factory<CirleRepositoryManager> {
  private final CircleModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public CircleModule_ProvideRepositoryManagerFactory(CircleModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CirleRepositoryManager get() {
    // Arguments are evaluated left to right, so Retrofit is fetched before the DaoSession. In
    // DaggerCircleComponent the Retrofit provider is memoized, so the OkHttpClient-to-Retrofit
    // chain is built only once, while the DaoSession is read from AppComponent each time this
    // method runs.
    return provideRepositoryManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static CircleModule_ProvideRepositoryManagerFactory create(CircleModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    return new CircleModule_ProvideRepositoryManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static CirleRepositoryManager provideRepositoryManager(CircleModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(retrofit, daoSession));
  }
}
