/*
 * Factory that produces the UnscrambleRepositoryManager by calling UnscrambleModule.provideManager
 * with a Retrofit and a DaoSession taken from its two providers. It caches nothing itself; each
 * get builds a new manager. Single-instance behaviour comes only from the DoubleCheck wrapper the
 * component puts around it.
 */
package com.telririo.unscramble.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UnscrambleModule_ProvideManagerFactory implements Factory<UnscrambleRepositoryManager> {
  private final UnscrambleModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public UnscrambleModule_ProvideManagerFactory(UnscrambleModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UnscrambleRepositoryManager get() {
    // Both dependency providers are asked for their values on every call, before the module method
    // runs.
    return provideManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static UnscrambleModule_ProvideManagerFactory create(UnscrambleModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    return new UnscrambleModule_ProvideManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static UnscrambleRepositoryManager provideManager(UnscrambleModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    // The static form lets a caller build a manager from values already in hand; a null result
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(retrofit, daoSession));
  }
}
