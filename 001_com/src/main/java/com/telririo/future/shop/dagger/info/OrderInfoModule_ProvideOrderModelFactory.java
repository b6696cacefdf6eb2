/*
 * Adapts OrderInfoModule.provideOrderModel to a Factory. get() pulls a ShopRepositoryManager from
 * the stored provider and hands it to the static helper. The helper calls the module and throws
 * NullPointerException on a null result. DaggerOrderInfoComponent calls the static helper directly
 * with the manager it already has, so no factory object is needed there.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.dagger.ShopRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderInfoModule_ProvideOrderModelFactory implements Factory<ShopModel> {
  private final OrderInfoModule module;

  private final Provider<ShopRepositoryManager> managerProvider;

  public OrderInfoModule_ProvideOrderModelFactory(OrderInfoModule module,
      Provider<ShopRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ShopModel get() {
    return provideOrderModel(module, managerProvider.get());
  }

  public static OrderInfoModule_ProvideOrderModelFactory create(OrderInfoModule module,
      Provider<ShopRepositoryManager> managerProvider) {
    return new OrderInfoModule_ProvideOrderModelFactory(module, managerProvider);
  }

  public static ShopModel provideOrderModel(OrderInfoModule instance,
      ShopRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderModel(repositoryManager));
  }
}
