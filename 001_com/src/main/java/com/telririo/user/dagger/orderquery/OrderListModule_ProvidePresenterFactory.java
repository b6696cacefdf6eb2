/*
 * Adapts OrderListModule.providePresenter to the Factory interface. get() takes a UserModel from
 * the model provider and returns a new OrderListPresenter on every call, with no caching.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.query.OrderListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvidePresenterFactory implements Factory<OrderListPresenter> {
  private final OrderListModule module;

  private final Provider<UserModel> modelProvider;

  public OrderListModule_ProvidePresenterFactory(OrderListModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static OrderListModule_ProvidePresenterFactory create(OrderListModule module,
      Provider<UserModel> modelProvider) {
    return new OrderListModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static OrderListPresenter providePresenter(OrderListModule instance, UserModel model) {
    // checkNotNullFromProvides throws if the module returns a null presenter, so the activity
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
