/*
 * Adapts ExploreModule.provideRepositoryManager to Dagger's Factory interface, resolving its
 * Retrofit and DaoSession through providers only when get is called. Each get call creates a new
 * manager, so reuse comes from the caching wrapper the component places around this factory. The
 * static method lets callers build a manager from already resolved values without a factory
 * instance.
 */
package com.telririo.explore.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExploreModule_ProvideRepositoryManagerFactory implements Factory<ExploreRepositoryManager> {
  private final ExploreModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public ExploreModule_ProvideRepositoryManagerFactory(ExploreModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ExploreRepositoryManager get() {
    // Retrofit is fetched before DaoSession. With a cached Retrofit provider, repeated calls reuse
    // one Retrofit but still ask for the DaoSession each time.
    return provideRepositoryManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static ExploreModule_ProvideRepositoryManagerFactory create(ExploreModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    return new ExploreModule_ProvideRepositoryManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static ExploreRepositoryManager provideRepositoryManager(ExploreModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(retrofit, daoSession));
  }
}
