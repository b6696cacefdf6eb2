/*
 * Supplies UnscrambleRepositoryManager to Dagger by taking a Retrofit and a DaoSession from their
 * providers and passing them to UnscrambleTimeOutModule.provideManager. get() resolves both
 * providers on every call. Any reuse of the manager comes from the scoping the component puts
 * around this factory, not from the factory itself.
 */
package com.telririo.unscramble.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UnscrambleTimeOutModule_ProvideManagerFactory implements Factory<UnscrambleRepositoryManager> {
  private final UnscrambleTimeOutModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public UnscrambleTimeOutModule_ProvideManagerFactory(UnscrambleTimeOutModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UnscrambleRepositoryManager get() {
    // The Retrofit is resolved first and the DaoSession second, in argument order, each time get()
    // runs.
    return provideManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static UnscrambleTimeOutModule_ProvideManagerFactory create(
      UnscrambleTimeOutModule module, Provider<Retrofit> retrofitProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new UnscrambleTimeOutModule_ProvideManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static UnscrambleRepositoryManager provideManager(UnscrambleTimeOutModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    // A null from the module method raises an exception here instead of reaching a model.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(retrofit, daoSession));
  }
}
