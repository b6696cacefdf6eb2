/*
 * Wraps MethyGeneDataModule.provideModel as a Factory: each get() draws a repository manager from
 * its provider and delegates to the static provideModel. DaggerMethyGeneDataComponent calls that
 * static method directly with the manager it takes from UserComponent.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MethyGeneDataModule_ProvideModelFactory implements Factory<UserModel> {
  private final MethyGeneDataModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public MethyGeneDataModule_ProvideModelFactory(MethyGeneDataModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static MethyGeneDataModule_ProvideModelFactory create(MethyGeneDataModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new MethyGeneDataModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(MethyGeneDataModule instance,
      UserRepositoryManager manager) {
    // A null UserModel from the module throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
