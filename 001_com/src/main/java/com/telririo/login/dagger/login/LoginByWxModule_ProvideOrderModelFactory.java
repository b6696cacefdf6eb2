/*
 * Exposes LoginByWxModule's provideOrderModel as a Dagger Factory of LoginModel. get() resolves a
 * LoginRepositoryManager through managerProvider on every call and builds the model through the
 * static helper. No instance is cached, so repeated calls yield separate models.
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
public final class LoginByWxModule_ProvideOrderModelFactory implements Factory<LoginModel> {
  private final LoginByWxModule module;

  private final Provider<LoginRepositoryManager> managerProvider;

  public LoginByWxModule_ProvideOrderModelFactory(LoginByWxModule module,
      Provider<LoginRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginModel get() {
    return provideOrderModel(module, managerProvider.get());
  }

  public static LoginByWxModule_ProvideOrderModelFactory create(LoginByWxModule module,
      Provider<LoginRepositoryManager> managerProvider) {
    return new LoginByWxModule_ProvideOrderModelFactory(module, managerProvider);
  }

  // Static entry point used by generated components. It throws NullPointerException if the module
  // returns null.
  public static LoginModel provideOrderModel(LoginByWxModule instance,
      LoginRepositoryManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderModel(manager));
  }
}
