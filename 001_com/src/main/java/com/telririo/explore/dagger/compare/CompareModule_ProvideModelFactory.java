/*
 * Wraps CompareModule.provideModel as a Dagger Factory that yields an ExploreModel on demand. The
 * manager is fetched from its provider only inside get and then passed to the module.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompareModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final CompareModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public CompareModule_ProvideModelFactory(
      CompareModule module, Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // The manager lookup happens on every call, and each call returns a separate model.
    return provideModel(module, managerProvider.get());
  }

  public static CompareModule_ProvideModelFactory create(
      CompareModule module, Provider<ExploreRepositoryManager> managerProvider) {
    return new CompareModule_ProvideModelFactory(module, managerProvider);
  }

  /**
   * The static entry point DaggerCompareComponent uses when it already has the manager in hand.
   */
  public static ExploreModel provideModel(
      CompareModule instance, ExploreRepositoryManager manager) {
    // A null from the module becomes an immediate NullPointerException instead of a null model
    // downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
