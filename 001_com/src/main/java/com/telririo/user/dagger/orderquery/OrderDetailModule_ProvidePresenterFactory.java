/*
 * Adapts OrderDetailModule.providePresenter to the Factory interface. Each get() takes a UserModel
 * from the model provider and builds a new OrderDetailPresenter, without caching it.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.query.OrderDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvidePresenterFactory implements Factory<OrderDetailPresenter> {
  private final OrderDetailModule module;

  private final Provider<UserModel> modelProvider;

  public OrderDetailModule_ProvidePresenterFactory(OrderDetailModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static OrderDetailModule_ProvidePresenterFactory create(OrderDetailModule module,
      Provider<UserModel> modelProvider) {
    return new OrderDetailModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static OrderDetailPresenter providePresenter(OrderDetailModule instance, UserModel model) {
    // Throws if the module method returns null, keeping a null presenter out of the injected
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
