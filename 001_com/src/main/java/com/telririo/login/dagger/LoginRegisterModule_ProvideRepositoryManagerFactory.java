/*
 * Adapts provideRepositoryManager to a Factory. get() takes a Retrofit and a DaoSession from the
 * stored providers at call time and passes both to the module.
 */
package com.telririo.login.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterModule_ProvideRepositoryManagerFactory implements Factory<LoginRepositoryManager> {
  private final LoginRegisterModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public LoginRegisterModule_ProvideRepositoryManagerFactory(LoginRegisterModule module,
      Provider<Retrofit> retrofitProvider, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LoginRepositoryManager get() {
    // Dependencies are resolved on each get(), not in the constructor. With the
    // DoubleCheck-wrapped Retrofit provider, the same Retrofit is reused, while the DaoSession is
    // fetched from AppComponent again on every call.
    return provideRepositoryManager(module, retrofitProvider.get(), daoSessionProvider.get());
  }

  public static LoginRegisterModule_ProvideRepositoryManagerFactory create(
      LoginRegisterModule module, Provider<Retrofit> retrofitProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new LoginRegisterModule_ProvideRepositoryManagerFactory(module, retrofitProvider, daoSessionProvider);
  }

  // Usable without a factory instance; a null manager from the module is turned into an exception
  // here instead of being returned.
  public static LoginRepositoryManager provideRepositoryManager(LoginRegisterModule instance,
      Retrofit retrofit, DaoSession daoSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(retrofit, daoSession));
  }
}
