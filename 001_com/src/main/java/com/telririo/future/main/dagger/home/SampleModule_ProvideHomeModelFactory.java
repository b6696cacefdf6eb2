/*
 * Adapts SampleModule.provideHomeModel to the Factory interface. The get method takes a repository
 * manager from its Provider and forwards to the static provideHomeModel. DaggerSampleComonent
 * calls that static method directly with the parent's manager.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SampleModule_ProvideHomeModelFactory implements Factory<MainModel> {
  private final SampleModule module;

  private final Provider<MainRepositoryManager> managerProvider;

  public SampleModule_ProvideHomeModelFactory(SampleModule module,
      Provider<MainRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public MainModel get() {
    return provideHomeModel(module, managerProvider.get());
  }

  public static SampleModule_ProvideHomeModelFactory create(SampleModule module,
      Provider<MainRepositoryManager> managerProvider) {
    return new SampleModule_ProvideHomeModelFactory(module, managerProvider);
  }

  public static MainModel provideHomeModel(SampleModule instance, MainRepositoryManager manager) {
    // A null result from the module throws a NullPointerException here, so neither path returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeModel(manager));
  }
}
