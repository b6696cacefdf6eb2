/*
 * Adapts AddFamilyModule.provideModel to Dagger's Factory contract. The repository manager is
 * resolved through a Provider on each get, and a null result is rejected. The static create and
 * provideModel methods let a component either hold a factory or call the provision directly
 * without one.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFamilyModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final AddFamilyModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public AddFamilyModule_ProvideModelFactory(AddFamilyModule module, Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // Each call asks the provider again and builds a new ExploreModel. Nothing is cached here, so
    // two gets return two different models.
    return provideModel(module, managerProvider.get());
  }

  public static AddFamilyModule_ProvideModelFactory create(AddFamilyModule module, Provider<ExploreRepositoryManager> managerProvider) {
    return new AddFamilyModule_ProvideModelFactory(module, managerProvider);
  }

  public static ExploreModel provideModel(AddFamilyModule instance, ExploreRepositoryManager manager) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
