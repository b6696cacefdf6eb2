/*
 * Builds a UserModel through ExpressResultModule. The manager comes either from a Provider inside
 * get() or as a direct argument to the static provideUserModel. Both paths refuse a null result
 * from the module.
 */
package com.telririo.user.dagger.express;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpressResultModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final ExpressResultModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public ExpressResultModule_ProvideUserModelFactory(ExpressResultModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // Gets the manager from managerProvider on each call, then uses the static method.
    return provideUserModel(module, managerProvider.get());
  }

  public static ExpressResultModule_ProvideUserModelFactory create(ExpressResultModule module,
      Provider<UserRepositoryManager> managerProvider) {
    // Wraps the module and the provider without resolving either one.
    return new ExpressResultModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(ExpressResultModule module,
      UserRepositoryManager manager) {
    // A null UserModel from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUserModel(manager));
  }
}
