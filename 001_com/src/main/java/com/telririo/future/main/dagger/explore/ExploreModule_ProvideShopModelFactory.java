/*
 * Exposes ExploreModule.provideShopModel as a Factory<MainModel>, asking its Provider for a
 * repository manager on each get and wrapping it in a new model. The static provideShopModel lets
 * a component pass a manager it already holds, which DaggerExploreComponent does after
 * null-checking the parent's value.
 */
package com.telririo.future.main.dagger.explore;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreModule_ProvideShopModelFactory implements Factory<MainModel> {
  private final ExploreModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public ExploreModule_ProvideShopModelFactory(ExploreModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    // The manager is pulled per call, so sharing depends on the Provider, not on this factory.
    return provideShopModel(module, mainRepositoryManagerProvider.get());
  }

  public static ExploreModule_ProvideShopModelFactory create(ExploreModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new ExploreModule_ProvideShopModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideShopModel(ExploreModule instance,
      MainRepositoryManager repositoryManager) {
    // A null model from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShopModel(repositoryManager));
  }
}
