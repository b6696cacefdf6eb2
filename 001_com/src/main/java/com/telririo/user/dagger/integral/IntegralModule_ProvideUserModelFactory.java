/*
 * Wraps IntegralModule.provideUserModel as a Factory of UserModel. Each get() call asks its
 * provider for a UserRepositoryManager and forwards it to the static provideUserModel.
 * DaggerIntegralComponent uses that static method with the manager it got from UserComponent.
 */
package com.telririo.user.dagger.integral;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final IntegralModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public IntegralModule_ProvideUserModelFactory(IntegralModule module, 
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, managerProvider.get());
  }

  public static IntegralModule_ProvideUserModelFactory create(IntegralModule module, 
      Provider<UserRepositoryManager> managerProvider) {
    return new IntegralModule_ProvideUserModelFactory(module, managerProvider);
  }

  public static UserModel provideUserModel(IntegralModule instance,
      UserRepositoryManager repositoryManager) {
    // If the module returns a null model, an exception is raised here instead of the null reaching
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(repositoryManager));
  }
}
