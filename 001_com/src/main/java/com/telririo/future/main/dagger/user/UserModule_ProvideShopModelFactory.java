/*
 * Exposes UserModule.provideShopModel as a Dagger Factory. An instance built by create reads the
 * repository manager from its Provider on each get, while the static provideShopModel serves
 * callers such as DaggerUserComponent that already hold the manager.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideShopModelFactory implements Factory<MainModel> {
  private final UserModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public UserModule_ProvideShopModelFactory(UserModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    // Nothing is stored between calls, so each get produces a separate MainModel.
    return provideShopModel(module, mainRepositoryManagerProvider.get());
  }

  public static UserModule_ProvideShopModelFactory create(UserModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new UserModule_ProvideShopModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideShopModel(UserModule instance,
      MainRepositoryManager repositoryManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopModel(repositoryManager));
  }
}
