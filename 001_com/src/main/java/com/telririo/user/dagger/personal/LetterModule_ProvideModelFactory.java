/*
 * Exposes LetterModule.provideModel in two forms: as a Provider and as a static call. The get
 * method pulls a repository manager from the stored provider on every call and routes it through
 * the static method, so each get yields a new UserModel. The static form lets a component call the
 * module directly without creating a factory object.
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
public final class LetterModule_ProvideModelFactory implements Factory<UserModel> {
  private final LetterModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public LetterModule_ProvideModelFactory(LetterModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static LetterModule_ProvideModelFactory create(LetterModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new LetterModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(LetterModule instance,
      UserRepositoryManager repositoryManager) {
    // A null UserModel from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
