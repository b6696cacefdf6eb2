/*
 * Wraps ContrastDetailModule.provideModel as a Dagger Factory for ExploreModel. The manager is
 * resolved from its provider only when get runs, and the module wraps it in a new model.
 */
package com.telririo.explore.dagger.contrast;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContrastDetailModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final ContrastDetailModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public ContrastDetailModule_ProvideModelFactory(
      ContrastDetailModule module, Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // Resolves the manager and builds a separate model on every call. Nothing is cached.
    return provideModel(module, managerProvider.get());
  }

  public static ContrastDetailModule_ProvideModelFactory create(
      ContrastDetailModule module, Provider<ExploreRepositoryManager> managerProvider) {
    return new ContrastDetailModule_ProvideModelFactory(module, managerProvider);
  }

  /**
   * The static entry point the contrast detail component uses when it already holds the manager.
   */
  public static ExploreModel provideModel(
      ContrastDetailModule instance, ExploreRepositoryManager manager) {
    // Fails with a NullPointerException if the module yields null, so a missing model surfaces
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
