/*
 * Exposes WithdrawModule.provideUserModel as a Provider of UserModel. On each get(), it takes a
 * repository manager from the supplied provider and passes it to the module, so every call yields
 * a new model. The static provideUserModel does the same for a caller that already holds the
 * manager, as DaggerWithdrawComponent does.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final WithdrawModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public WithdrawModule_ProvideUserModelFactory(WithdrawModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, managerProvider.get());
  }

  public static WithdrawModule_ProvideUserModelFactory create(WithdrawModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new WithdrawModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(WithdrawModule instance,
      UserRepositoryManager repositoryManager) {
    // Throws if the module method returns null, stopping a null model before it reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(repositoryManager));
  }
}
