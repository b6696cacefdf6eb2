/*
 * Adapts InfoFlowModule.provideHomeModel to the Factory interface. The get method pulls a
 * repository manager from its Provider and forwards to the static provideHomeModel.
 * DaggerInfoFlowComponent skips this object and calls the static method directly with the manager
 * it takes from MainPageComponent.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoFlowModule_ProvideHomeModelFactory implements Factory<MainModel> {
  private final InfoFlowModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public InfoFlowModule_ProvideHomeModelFactory(InfoFlowModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return provideHomeModel(module, mainRepositoryManagerProvider.get());
  }

  public static InfoFlowModule_ProvideHomeModelFactory create(InfoFlowModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new InfoFlowModule_ProvideHomeModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideHomeModel(InfoFlowModule instance, MainRepositoryManager manager) {
    // If the module returns null, this throws a NullPointerException, so callers always get a
    // MainModel.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeModel(manager));
  }
}
