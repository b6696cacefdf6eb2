/*
 * Wraps IndexThreeModule.provideUserModel so that a UserModel is available either as a Factory or
 * through one static call. get fetches a UserRepositoryManager from its provider on each call and
 * forwards it to the static method. create is a plain shorthand for the constructor.
 */
package com.telririo.user.dagger.binding;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexThreeModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final IndexThreeModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public IndexThreeModule_ProvideUserModelFactory(IndexThreeModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, managerProvider.get());
  }

  public static IndexThreeModule_ProvideUserModelFactory create(IndexThreeModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new IndexThreeModule_ProvideUserModelFactory(module, managerProvider);
  }

  /**
   * A null result from the module method throws NullPointerException here.
   * DaggerIndexThreeComponent calls this directly with the manager taken from UserComponent.
   */
  public static UserModel provideUserModel(IndexThreeModule instance, UserRepositoryManager m) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(m));
  }
}
