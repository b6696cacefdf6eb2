/*
 * Adapts FindRelationModule.provideModel to Dagger's Factory contract. The repository manager
 * comes through a Provider on each get, and a null result is rejected. The static methods allow
 * either a factory instance via create or a direct call to provideModel with a manager already in
 * hand.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindRelationModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final FindRelationModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public FindRelationModule_ProvideModelFactory(FindRelationModule module, Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // The manager provider is queried each time and a new ExploreModel is built, so repeated gets
    // never return the same model from this factory.
    return provideModel(module, managerProvider.get());
  }

  public static FindRelationModule_ProvideModelFactory create(FindRelationModule module, Provider<ExploreRepositoryManager> managerProvider) {
    return new FindRelationModule_ProvideModelFactory(module, managerProvider);
  }

  public static ExploreModel provideModel(FindRelationModule instance, ExploreRepositoryManager manager) {
    // A null from the module method turns into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
