/*
 * Adapts AccountVerifyModule.provideUserModel to Dagger's Factory interface. get asks its provider
 * for the repository manager and hands it to the static provideUserModel, which calls the module
 * and fails on a null return. DaggerAccountVerifyComponent uses the static method directly, with a
 * manager it has already fetched and null-checked.
 */
package com.telririo.user.dagger.verify;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountVerifyModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final AccountVerifyModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public AccountVerifyModule_ProvideUserModelFactory(AccountVerifyModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // Each get asks managerProvider again and calls the module again, so a new UserModel is built
    // every time.
    return provideUserModel(module, managerProvider.get());
  }

  public static AccountVerifyModule_ProvideUserModelFactory create(AccountVerifyModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new AccountVerifyModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(AccountVerifyModule instance,
      UserRepositoryManager manager) {
    // A null from the module becomes a NullPointerException here instead of surfacing later inside
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(manager));
  }
}
