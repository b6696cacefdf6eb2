/*
 * Adapts PersonCenterModule.provideShopModel to Dagger's Factory interface. It works either as an
 * instance that pulls the repository manager from a Provider on each get, or through a static
 * method that takes the manager directly.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonCenterModule_ProvideShopModelFactory implements Factory<MainModel> {
  private final PersonCenterModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public PersonCenterModule_ProvideShopModelFactory(PersonCenterModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    // Calls the provider on every get, so two gets yield two separate MainModel objects.
    return provideShopModel(module, mainRepositoryManagerProvider.get());
  }

  public static PersonCenterModule_ProvideShopModelFactory create(PersonCenterModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new PersonCenterModule_ProvideShopModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideShopModel(PersonCenterModule instance,
      MainRepositoryManager repositoryManager) {
    // A null result from the module method raises NullPointerException here, so the null never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShopModel(repositoryManager));
  }
}
