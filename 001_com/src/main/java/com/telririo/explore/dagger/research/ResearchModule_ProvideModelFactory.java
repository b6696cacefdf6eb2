/*
 * Wraps ResearchModule's model provider, so a model can be built lazily through get or directly
 * through the static provideModel.
 */
package com.telririo.explore.dagger.research;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResearchModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final ResearchModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public ResearchModule_ProvideModelFactory(ResearchModule module,
      Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // Pulls a manager from the provider on every get, so each call builds a new ExploreModel
    // around whatever that provider returns.
    return provideModel(module, managerProvider.get());
  }

  public static ResearchModule_ProvideModelFactory create(ResearchModule module,
      Provider<ExploreRepositoryManager> managerProvider) {
    return new ResearchModule_ProvideModelFactory(module, managerProvider);
  }

  public static ExploreModel provideModel(ResearchModule instance,
      ExploreRepositoryManager manager) {
    // A null result from the module raises a NullPointerException here instead of passing into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
