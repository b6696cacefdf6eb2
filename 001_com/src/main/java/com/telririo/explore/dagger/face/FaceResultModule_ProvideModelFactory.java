/*
 * Builds an ExploreModel from a FaceResultModule and a repository manager. The get method draws
 * the manager from its provider on every call; the static provideModel is used when a manager is
 * already available.
 */
package com.telririo.explore.dagger.face;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceResultModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final FaceResultModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public FaceResultModule_ProvideModelFactory(FaceResultModule module,
      Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // The provider is consulted on each call, so every get returns a newly built model.
    return provideModel(module, managerProvider.get());
  }

  public static FaceResultModule_ProvideModelFactory create(FaceResultModule module,
      Provider<ExploreRepositoryManager> managerProvider) {
    return new FaceResultModule_ProvideModelFactory(module, managerProvider);
  }

  public static ExploreModel provideModel(FaceResultModule instance,
      ExploreRepositoryManager manager) {
    // If the module's provideModel returns null, a NullPointerException is thrown rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
