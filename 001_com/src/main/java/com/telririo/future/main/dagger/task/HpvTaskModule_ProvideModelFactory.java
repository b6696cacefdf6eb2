/*
 * Exposes HpvTaskModule.provideModel as a Provider of MainModel. get() resolves a repository
 * manager and passes it with the module to the static provideModel, which the HpvTask component
 * calls directly.
 */
package com.telririo.future.main.dagger.task;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HpvTaskModule_ProvideModelFactory implements Factory<MainModel> {
  private final HpvTaskModule module;

  private final Provider<MainRepositoryManager> managerProvider;

  public HpvTaskModule_ProvideModelFactory(HpvTaskModule module,
      Provider<MainRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public MainModel get() {
    // Pulls the manager on each call; nothing is cached.
    return provideModel(module, managerProvider.get());
  }

  public static HpvTaskModule_ProvideModelFactory create(HpvTaskModule module,
      Provider<MainRepositoryManager> managerProvider) {
    return new HpvTaskModule_ProvideModelFactory(module, managerProvider);
  }

  public static MainModel provideModel(HpvTaskModule instance, MainRepositoryManager manager) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
