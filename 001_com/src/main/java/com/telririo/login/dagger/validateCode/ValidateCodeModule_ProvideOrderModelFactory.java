/*
 * Wraps ValidateCodeModule's provideOrderModel as a Dagger Factory of LoginModel. get() takes a
 * LoginRepositoryManager from managerProvider each time and builds the model through the static
 * helper, which calls the module and rejects a null result.
 */
package com.telririo.login.dagger.validateCode;

import com.telririo.login.dagger.LoginModel;
import com.telririo.login.dagger.LoginRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateCodeModule_ProvideOrderModelFactory implements Factory<LoginModel> {
  private final ValidateCodeModule module;

  private final Provider<LoginRepositoryManager> managerProvider;

  public ValidateCodeModule_ProvideOrderModelFactory(ValidateCodeModule module,
      Provider<LoginRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginModel get() {
    return provideOrderModel(module, managerProvider.get());
  }

  public static ValidateCodeModule_ProvideOrderModelFactory create(ValidateCodeModule module,
      Provider<LoginRepositoryManager> managerProvider) {
    return new ValidateCodeModule_ProvideOrderModelFactory(module, managerProvider);
  }

  // DaggerValidateCodeComponent calls this directly, skipping the factory instance. A null
  // returned by the module throws NullPointerException.
  public static LoginModel provideOrderModel(ValidateCodeModule instance,
      LoginRepositoryManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderModel(manager));
  }
}
