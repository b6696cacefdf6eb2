/*
 * Adapts ArticleModule.provideModel to a Factory: get() reads the repository manager from its
 * provider and asks the module for a model. The static form throws if the module returns null.
 */
package com.telririo.future.main.dagger.article;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvideModelFactory implements Factory<MainModel> {
  private final ArticleModule module;

  private final Provider<MainRepositoryManager> managerProvider;

  public ArticleModule_ProvideModelFactory(ArticleModule module,
      Provider<MainRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public MainModel get() {
    // There is no caching here, so every get() yields a fresh MainModel, even when the manager
    // provider returns the same manager each time.
    return provideModel(module, managerProvider.get());
  }

  public static ArticleModule_ProvideModelFactory create(ArticleModule module,
      Provider<MainRepositoryManager> managerProvider) {
    return new ArticleModule_ProvideModelFactory(module, managerProvider);
  }

  public static MainModel provideModel(ArticleModule instance,
      MainRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
