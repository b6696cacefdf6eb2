/*
 * Lets Dagger treat PersonalVerifyModule.provideUserModel as a Factory of UserModel. get obtains
 * the repository manager from its provider and passes it to the static provideUserModel, which
 * calls the module and fails when the result is null. DaggerPersonalVerifyComponent skips the
 * factory and calls the static method with a manager it has already checked.
 */
package com.telririo.user.dagger.verify;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalVerifyModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final PersonalVerifyModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public PersonalVerifyModule_ProvideUserModelFactory(PersonalVerifyModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // Both the provider and the module run again on every get, so each call returns a new
    // UserModel.
    return provideUserModel(module, managerProvider.get());
  }

  public static PersonalVerifyModule_ProvideUserModelFactory create(PersonalVerifyModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new PersonalVerifyModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(PersonalVerifyModule instance,
      UserRepositoryManager manager) {
    // Converts a null module result into a NullPointerException here, before the model can be
    // wired into a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(manager));
  }
}
