/*
 * Produces MainModel instances for MainModule. get takes a repository manager from its provider
 * and passes it to the static provideMainModel, which calls the module's method and throws if it
 * returns null. The static form lets a component skip the provider and pass a manager directly, as
 * DaggerMainComponent does.
 */
package com.telririo.future.main.dagger.main;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainModel> {
  private final MainModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public MainModule_ProvideMainModelFactory(
      MainModule module, Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return provideMainModel(module, mainRepositoryManagerProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new MainModule_ProvideMainModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideMainModel(
      MainModule instance, MainRepositoryManager mainRepositoryManager) {
    // This null check covers both the get path and callers that use the static method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideMainModel(mainRepositoryManager));
  }
}
