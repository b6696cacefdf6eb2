/*
 * Adapts HomeModule.provideHomeModel to the Factory interface. The get method reads a repository
 * manager from its Provider and forwards to the static provideHomeModel. DaggerHomeComponent calls
 * that static method directly with a manager it already holds.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<MainModel> {
  private final HomeModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return provideHomeModel(module, mainRepositoryManagerProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(HomeModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideHomeModel(HomeModule instance, MainRepositoryManager manager) {
    // A null model from the module throws a NullPointerException here, so neither path returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeModel(manager));
  }
}
