/*
 * Adapts LoginByAccountModule.provideOrderModel to a Factory. get() pulls a LoginRepositoryManager
 * from its provider and asks the module for a new LoginModel around it. The static
 * provideOrderModel lets a component skip the factory object, as DaggerLoginByAccountComponent
 * does.
 */
package com.telririo.login.dagger.login;

import com.telririo.login.dagger.LoginModel;
import com.telririo.login.dagger.LoginRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginByAccountModule_ProvideOrderModelFactory implements Factory<LoginModel> {
  private final LoginByAccountModule module;

  private final Provider<LoginRepositoryManager> managerProvider;

  public LoginByAccountModule_ProvideOrderModelFactory(LoginByAccountModule module,
      Provider<LoginRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginModel get() {
    // The manager is resolved on each call, so the result depends on whether the given provider
    // caches.
    return provideOrderModel(module, managerProvider.get());
  }

  public static LoginByAccountModule_ProvideOrderModelFactory create(LoginByAccountModule module,
      Provider<LoginRepositoryManager> managerProvider) {
    return new LoginByAccountModule_ProvideOrderModelFactory(module, managerProvider);
  }

  // Throws if the module returns null instead of passing a null model to the presenter.
  public static LoginModel provideOrderModel(LoginByAccountModule instance,
      LoginRepositoryManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderModel(manager));
  }
}
