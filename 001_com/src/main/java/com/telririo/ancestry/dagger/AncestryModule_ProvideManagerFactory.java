/*
 * Adapts AncestryModule.provideManager to the Factory interface. It holds the module and providers
 * for Retrofit and DaoSession, and calls the module method with values freshly pulled from them.
 * It caches nothing itself, so each get() builds a new manager; the single instance comes from the
 * DoubleCheck wrapper the component puts around it.
 */
package com.telririo.ancestry.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AncestryModule_ProvideManagerFactory implements Factory<AncestryRepositoryManager> {
  private final AncestryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public AncestryModule_ProvideManagerFactory(AncestryModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public AncestryRepositoryManager get() {
    // Both providers are asked on every call, so any caching of Retrofit or DaoSession depends on
    // those providers.
    return provideManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static AncestryModule_ProvideManagerFactory create(AncestryModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    return new AncestryModule_ProvideManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static AncestryRepositoryManager provideManager(AncestryModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    // A null from provideManager becomes a NullPointerException here instead of flowing on into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(retrofit, daoSession));
  }
}
