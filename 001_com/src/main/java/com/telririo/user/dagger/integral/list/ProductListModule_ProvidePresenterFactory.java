/*
 * Supplies IntegralPresenter instances by giving a UserModel from the stored provider to
 * ProductListModule.providePresenter. The static providePresenter method holds the logic, and the
 * component calls it without creating this factory.
 */
package com.telririo.user.dagger.integral.list;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.IntegralPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_ProvidePresenterFactory implements Factory<IntegralPresenter> {
  private final ProductListModule module;

  private final Provider<UserModel> modelProvider;

  public ProductListModule_ProvidePresenterFactory(ProductListModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralPresenter get() {
    // Every get requests a model from the provider, so each presenter is paired with what that
    // provider returns then.
    return providePresenter(module, modelProvider.get());
  }

  public static ProductListModule_ProvidePresenterFactory create(ProductListModule module,
      Provider<UserModel> modelProvider) {
    return new ProductListModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static IntegralPresenter providePresenter(ProductListModule instance, UserModel model) {
    // Throws through checkNotNullFromProvides when the module returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
