/*
 * Makes a UserModel from ExpressCheckModule, with the repository manager supplied either by a
 * Provider in get() or directly to the static provideUserModel. Both paths run the module's
 * provideUserModel and do not let a null result through.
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
public final class ExpressCheckModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final ExpressCheckModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public ExpressCheckModule_ProvideUserModelFactory(ExpressCheckModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // The manager is fetched on each get() call, so any change in what the provider returns is
    // seen on the next call.
    return provideUserModel(module, managerProvider.get());
  }

  public static ExpressCheckModule_ProvideUserModelFactory create(ExpressCheckModule module,
      Provider<UserRepositoryManager> managerProvider) {
    // Stores the module and the provider without calling either of them.
    return new ExpressCheckModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(ExpressCheckModule module,
      UserRepositoryManager manager) {
    // A null return from the module's provideUserModel is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUserModel(manager));
  }
}
