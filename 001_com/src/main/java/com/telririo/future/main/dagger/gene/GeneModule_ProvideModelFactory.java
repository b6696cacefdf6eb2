/*
 * Adapts GeneModule.provideModel to Dagger's Factory interface. The get method pulls a repository
 * manager from the stored Provider and delegates to the static provideModel. The component
 * implementation also calls provideModel directly with a manager it already holds, skipping the
 * factory object.
 */
package com.telririo.future.main.dagger.gene;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneModule_ProvideModelFactory implements Factory<MainModel> {
  private final GeneModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public GeneModule_ProvideModelFactory(GeneModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return provideModel(module, mainRepositoryManagerProvider.get());
  }

  public static GeneModule_ProvideModelFactory create(GeneModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new GeneModule_ProvideModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideModel(GeneModule instance, MainRepositoryManager manager) {
    // If the module returns null, this throws a NullPointerException, so no caller ever receives a
    // null MainModel.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
