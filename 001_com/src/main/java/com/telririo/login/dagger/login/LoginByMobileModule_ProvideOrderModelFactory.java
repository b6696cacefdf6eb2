/*
 * Wraps the module's provideOrderModel binding as a Dagger Factory so a component can get a
 * LoginModel on demand. Each get() pulls a LoginRepositoryManager from managerProvider and passes
 * it to the static helper, which calls the module and rejects a null result.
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
public final class LoginByMobileModule_ProvideOrderModelFactory implements Factory<LoginModel> {
  private final LoginByMobileModule module;

  private final Provider<LoginRepositoryManager> managerProvider;

  public LoginByMobileModule_ProvideOrderModelFactory(LoginByMobileModule module,
      Provider<LoginRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginModel get() {
    return provideOrderModel(module, managerProvider.get());
  }

  public static LoginByMobileModule_ProvideOrderModelFactory create(LoginByMobileModule module,
      Provider<LoginRepositoryManager> managerProvider) {
    return new LoginByMobileModule_ProvideOrderModelFactory(module, managerProvider);
  }

  // Static so a generated component can call the binding directly without creating a factory. A
  // null returned by the module throws NullPointerException here instead of being injected.
  public static LoginModel provideOrderModel(LoginByMobileModule instance,
      LoginRepositoryManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderModel(manager));
  }
}
