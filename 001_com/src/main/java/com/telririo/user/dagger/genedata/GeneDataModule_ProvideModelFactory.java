/*
 * Wraps GeneDataModule.provideModel as a Factory: each get() draws a repository manager from its
 * provider and delegates to the static provideModel. DaggerGeneDataComponent calls that static
 * method directly with the manager taken from UserComponent.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneDataModule_ProvideModelFactory implements Factory<UserModel> {
  private final GeneDataModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public GeneDataModule_ProvideModelFactory(GeneDataModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static GeneDataModule_ProvideModelFactory create(GeneDataModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new GeneDataModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(GeneDataModule instance, UserRepositoryManager manager) {
    // A null UserModel from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
