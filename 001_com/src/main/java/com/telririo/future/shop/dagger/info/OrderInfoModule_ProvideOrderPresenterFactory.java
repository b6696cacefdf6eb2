/*
 * Adapts OrderInfoModule.provideOrderPresenter to a Factory. get() takes a ShopModel from the
 * stored provider and passes it to the static helper, which builds the presenter through the
 * module and throws NullPointerException on a null result. DaggerOrderInfoComponent uses the
 * static helper with a freshly built ShopModel.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.mvp.order.OrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderInfoModule_ProvideOrderPresenterFactory implements Factory<OrderPresenter> {
  private final OrderInfoModule module;

  private final Provider<ShopModel> modelProvider;

  public OrderInfoModule_ProvideOrderPresenterFactory(OrderInfoModule module,
      Provider<ShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderPresenter get() {
    return provideOrderPresenter(module, modelProvider.get());
  }

  public static OrderInfoModule_ProvideOrderPresenterFactory create(OrderInfoModule module,
      Provider<ShopModel> modelProvider) {
    return new OrderInfoModule_ProvideOrderPresenterFactory(module, modelProvider);
  }

  public static OrderPresenter provideOrderPresenter(OrderInfoModule instance, ShopModel shopModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPresenter(shopModel));
  }
}
