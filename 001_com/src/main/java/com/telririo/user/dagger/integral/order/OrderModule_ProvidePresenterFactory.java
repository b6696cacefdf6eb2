/*
 * Adapts OrderModule.providePresenter for injection. The instance form asks its model provider for
 * a UserModel on every get. The static providePresenter takes a model directly and is the form the
 * order component calls. Both forms fail on a null presenter.
 */
package com.telririo.user.dagger.integral.order;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.IntegralPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderModule_ProvidePresenterFactory
    implements Factory<IntegralPresenter> {
  private final OrderModule module;

  private final Provider<UserModel> modelProvider;

  public OrderModule_ProvidePresenterFactory(
      OrderModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralPresenter get() {
    // Each get produces a new IntegralPresenter from a newly supplied model, and a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(modelProvider.get()));
  }

  public static OrderModule_ProvidePresenterFactory create(
      OrderModule module, Provider<UserModel> modelProvider) {
    return new OrderModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static IntegralPresenter providePresenter(
      OrderModule instance, UserModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
