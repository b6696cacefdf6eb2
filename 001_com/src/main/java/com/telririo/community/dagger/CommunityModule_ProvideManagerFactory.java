/*
 * Builds a CommunityRepositoryManager by pulling a Retrofit and a DaoSession from their providers
 * and calling CommunityModule.provideManager. It caches nothing: each get() asks both providers
 * again and calls the module anew. The component wraps it in DoubleCheck to keep a single
 * instance.
 */
package com.telririo.community.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommunityModule_ProvideManagerFactory
    implements Factory<CommunityRepositoryManager> {
  private final CommunityModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public CommunityModule_ProvideManagerFactory(
      CommunityModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CommunityRepositoryManager get() {
    return provideManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static CommunityModule_ProvideManagerFactory create(
      CommunityModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new CommunityModule_ProvideManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static CommunityRepositoryManager provideManager(
      CommunityModule instance, Retrofit retrofit, DaoSession daoSession) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(retrofit, daoSession));
  }
}
