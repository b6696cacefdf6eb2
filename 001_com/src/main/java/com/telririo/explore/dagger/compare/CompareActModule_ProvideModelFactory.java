/*
 * Adapts CompareActModule.provideModel to Dagger's Factory interface so the graph can request an
 * ExploreModel. The repository manager is read from its provider only when get runs, then passed
 * to the module.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompareActModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final CompareActModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public CompareActModule_ProvideModelFactory(
      CompareActModule module, Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // Asks the provider for the manager on each call, so every get yields a new model rather than
    // a cached one.
    return provideModel(module, managerProvider.get());
  }

  public static CompareActModule_ProvideModelFactory create(
      CompareActModule module, Provider<ExploreRepositoryManager> managerProvider) {
    return new CompareActModule_ProvideModelFactory(module, managerProvider);
  }

  /**
   * DaggerCompareActComponent calls this static form directly with an already resolved manager,
   * with no factory instance needed.
   */
  public static ExploreModel provideModel(
      CompareActModule instance, ExploreRepositoryManager manager) {
    // Throws a NullPointerException if the module method returns null, so a missing model fails
    // here and not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
