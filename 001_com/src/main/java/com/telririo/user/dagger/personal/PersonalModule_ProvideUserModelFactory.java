/*
 * Exposes PersonalModule.provideUserModel as a Provider and as a static call. The get method
 * fetches a repository manager from the stored provider each time and passes it to the static
 * method, so each get returns a new UserModel. The static form lets the component wrap the
 * parent's repository manager directly.
 */
package com.telririo.user.dagger.personal;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final PersonalModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public PersonalModule_ProvideUserModelFactory(PersonalModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, managerProvider.get());
  }

  public static PersonalModule_ProvideUserModelFactory create(PersonalModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new PersonalModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(PersonalModule instance,
      UserRepositoryManager repositoryManager) {
    // The module must not return null; a null UserModel throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(repositoryManager));
  }
}
