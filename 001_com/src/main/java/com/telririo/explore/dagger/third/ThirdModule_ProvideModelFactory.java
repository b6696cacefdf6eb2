/*
 * Wraps ThirdModule's model provider, offering lazy creation through get and direct creation
 * through the static provideModel.
 */
package com.telririo.explore.dagger.third;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final ThirdModule module;

  private final Provider<ExploreRepositoryManager> managerProvider;

  public ThirdModule_ProvideModelFactory(ThirdModule module,
      Provider<ExploreRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExploreModel get() {
    // A manager is fetched on every get, so repeated calls build separate ExploreModel instances.
    return provideModel(module, managerProvider.get());
  }

  public static ThirdModule_ProvideModelFactory create(ThirdModule module,
      Provider<ExploreRepositoryManager> managerProvider) {
    // Only stores its arguments. No model is built until get is called.
    return new ThirdModule_ProvideModelFactory(module, managerProvider);
  }

  public static ExploreModel provideModel(ThirdModule instance,
      ExploreRepositoryManager manager) {
    // Converts a null model from the module into an immediate NullPointerException instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
