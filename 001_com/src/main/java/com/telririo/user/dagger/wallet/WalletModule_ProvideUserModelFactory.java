/*
 * Exposes WalletModule.provideUserModel as a Provider of UserModel. On each get(), it pulls a
 * repository manager from the supplied provider and passes it to the module. The static
 * provideUserModel is the path the component uses, calling the module directly with a manager it
 * already holds.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final WalletModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public WalletModule_ProvideUserModelFactory(WalletModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, managerProvider.get());
  }

  public static WalletModule_ProvideUserModelFactory create(WalletModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new WalletModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(WalletModule instance,
      UserRepositoryManager repositoryManager) {
    // A null result from the module method throws here instead of travelling on into the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(repositoryManager));
  }
}
