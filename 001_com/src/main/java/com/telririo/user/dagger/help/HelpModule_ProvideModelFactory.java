/*
 * Wraps HelpModule.provideModel as a Factory of UserModel. Each get() call pulls a
 * UserRepositoryManager from the provider and forwards it to the static provideModel.
 * DaggerHelpComponent calls that static method directly with a manager it already holds.
 */
package com.telririo.user.dagger.help;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideModelFactory implements Factory<UserModel> {
  private final HelpModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public HelpModule_ProvideModelFactory(HelpModule module, 
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static HelpModule_ProvideModelFactory create(HelpModule module, 
      Provider<UserRepositoryManager> managerProvider) {
    return new HelpModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(HelpModule instance, UserRepositoryManager manager) {
    // If the module returns a null model, an exception is raised here rather than the null
    // reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
