/*
 * Exposes ShopModule.provideShopModel as a Provider of MainModel. get() pulls a repository manager
 * from its provider and passes it, with the module, to the static provideShopModel. The shop
 * component calls that static method directly.
 */
package com.telririo.future.main.dagger.shop;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_ProvideShopModelFactory implements Factory<MainModel> {
  private final ShopModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public ShopModule_ProvideShopModelFactory(ShopModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    // Asks the manager provider on every call and caches nothing, so each call returns a new
    // MainModel.
    return provideShopModel(module, mainRepositoryManagerProvider.get());
  }

  public static ShopModule_ProvideShopModelFactory create(ShopModule module,
      Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new ShopModule_ProvideShopModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideShopModel(ShopModule instance,
      MainRepositoryManager mainRepositoryManager) {
    // A null result from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideShopModel(mainRepositoryManager));
  }
}
