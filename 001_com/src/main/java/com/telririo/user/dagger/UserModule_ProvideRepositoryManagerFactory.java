/*
 * Factory that builds a UserRepositoryManager by pulling a Retrofit and a DaoSession from their
 * providers and passing them to UserModule.provideRepositoryManager. It does no caching itself:
 * each get asks both providers again and creates a new manager, so single-instance behaviour
 * depends on the DoubleCheck wrapper placed around it.
 */
package com.telririo.user.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideRepositoryManagerFactory implements Factory<UserRepositoryManager> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public UserModule_ProvideRepositoryManagerFactory(UserModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UserRepositoryManager get() {
    // Providers are resolved here rather than in the constructor, so the dependencies are built
    // lazily on the first get.
    return provideRepositoryManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static UserModule_ProvideRepositoryManagerFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    return new UserModule_ProvideRepositoryManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  public static UserRepositoryManager provideRepositoryManager(UserModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(retrofit, daoSession));
  }
}
