/*
 * Adapts RelationModule.provideModel to Dagger's Factory contract. The repository manager is
 * fetched through a Provider on each get, and a null result is refused. The static create and
 * provideModel methods let a component hold a factory or invoke the provision directly.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelationModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final RelationModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public RelationModule_ProvideModelFactory(RelationModule module, Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // Every call builds a new ExploreModel from a freshly fetched manager. Nothing here caches the
    // model.
    return provideModel(module, managerProvider.get());
  }

  public static RelationModule_ProvideModelFactory create(RelationModule module, Provider<ExploreRepositoryManager> managerProvider) {
    return new RelationModule_ProvideModelFactory(module, managerProvider);
  }

  public static ExploreModel provideModel(RelationModule instance, ExploreRepositoryManager manager) {
    // If the module method returns null, this throws NullPointerException rather than returning
    // the null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
