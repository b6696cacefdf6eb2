/*
 * Produces a UserModel through ExpressModule. The repository manager comes either from
 * managerProvider inside get() or as a direct argument to the static provideUserModel. In both
 * cases a null result from the module throws.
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
public final class ExpressModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final ExpressModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public ExpressModule_ProvideUserModelFactory(ExpressModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // Pulls the manager from the provider on each call, then delegates to the static method.
    return provideUserModel(module, managerProvider.get());
  }

  public static ExpressModule_ProvideUserModelFactory create(ExpressModule module,
      Provider<UserRepositoryManager> managerProvider) {
    // Stores the references only; the provider is not called here.
    return new ExpressModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(ExpressModule module, UserRepositoryManager manager) {
    // Rejects a null UserModel from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserModel(manager));
  }
}
