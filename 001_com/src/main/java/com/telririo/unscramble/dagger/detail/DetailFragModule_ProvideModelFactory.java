/*
 * Supplies UnscrambleModel by taking a repository manager from its provider and passing it to
 * DetailFragModule.provideModel, then checking the result for null. DaggerDetailFragComponent
 * calls the static provideModel directly, with a manager it has already fetched.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.dagger.UnscrambleRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailFragModule_ProvideModelFactory implements Factory<UnscrambleModel> {
  private final DetailFragModule module;

  private final Provider<UnscrambleRepositoryManager> managerProvider;

  public DetailFragModule_ProvideModelFactory(DetailFragModule module,
      Provider<UnscrambleRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UnscrambleModel get() {
    // Neither this factory nor provideModel caches anything, so each call makes a new model.
    return provideModel(module, managerProvider.get());
  }

  public static DetailFragModule_ProvideModelFactory create(DetailFragModule module,
      Provider<UnscrambleRepositoryManager> managerProvider) {
    return new DetailFragModule_ProvideModelFactory(module, managerProvider);
  }

  public static UnscrambleModel provideModel(DetailFragModule instance,
      UnscrambleRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
