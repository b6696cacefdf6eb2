/*
 * Adapts ProductInfoModule.provideProductInfoModel to Dagger's Factory interface. Each get() call
 * takes a manager from the injected provider, asks the module to build a ShopModel with it, and
 * checks that the result is not null before returning it.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.dagger.ShopRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInfoModule_ProvideProductInfoModelFactory implements Factory<ShopModel> {
  private final ProductInfoModule module;

  private final Provider<ShopRepositoryManager> managerProvider;

  public ProductInfoModule_ProvideProductInfoModelFactory(ProductInfoModule module,
      Provider<ShopRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ShopModel get() {
    // The provider is asked again on every call and nothing is cached here. Whether two models
    // share one manager therefore depends only on how that provider is scoped.
    return provideProductInfoModel(module, managerProvider.get());
  }

  public static ProductInfoModule_ProvideProductInfoModelFactory create(ProductInfoModule module,
      Provider<ShopRepositoryManager> managerProvider) {
    return new ProductInfoModule_ProvideProductInfoModelFactory(module, managerProvider);
  }

  public static ShopModel provideProductInfoModel(ProductInfoModule instance,
      ShopRepositoryManager manager) {
    // A null result from the module fails here with an exception rather than being returned to the
    // code that asked for the model.
    return Preconditions.checkNotNullFromProvides(instance.provideProductInfoModel(manager));
  }
}
