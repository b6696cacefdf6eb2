/*
 * Adapts the module's provideModel method to a Factory of UserModel. Each get() call fetches a
 * UserRepositoryManager from the injected provider and passes it to the static provideModel, which
 * callers that already hold a manager can also use directly. If the module returns a null model,
 * an exception is thrown instead of returning it. Nothing is cached, so every get() call asks the
 * provider again and calls the module again.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MethyGeneDataShowModule_ProvideModelFactory implements Factory<UserModel> {
  private final MethyGeneDataShowModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public MethyGeneDataShowModule_ProvideModelFactory(MethyGeneDataShowModule module, 
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static MethyGeneDataShowModule_ProvideModelFactory create(MethyGeneDataShowModule module, 
      Provider<UserRepositoryManager> managerProvider) {
    return new MethyGeneDataShowModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(MethyGeneDataShowModule instance,
      UserRepositoryManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
