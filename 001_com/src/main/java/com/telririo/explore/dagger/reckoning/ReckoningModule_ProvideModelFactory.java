/*
 * Wraps ReckoningModule.provideModel as a factory: get() fetches a manager from its provider and
 * the static provideModel passes it to the module, returning a new ExploreModel.
 */
package com.telririo.explore.dagger.reckoning;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReckoningModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final ReckoningModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public ReckoningModule_ProvideModelFactory(ReckoningModule module,
      Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // The provider is consulted on every call and a new model is built each time.
    return provideModel(module, managerProvider.get());
  }

  public static ReckoningModule_ProvideModelFactory create(ReckoningModule module,
      Provider<ExploreRepositoryManager> managerProvider) {
    return new ReckoningModule_ProvideModelFactory(module, managerProvider);
  }

  public static ExploreModel provideModel(ReckoningModule instance, ExploreRepositoryManager manager) {
    // A null return from the module method throws NullPointerException here instead of propagating
    // into the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
