/*
 * Supplies IntegralPresenter instances by passing a UserModel from the stored provider to
 * ProductDetailModule.providePresenter. The component calls the static providePresenter method
 * directly, so get is used only when this factory is built as an object.
 */
package com.telririo.user.dagger.integral.detail;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.IntegralPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvidePresenterFactory implements Factory<IntegralPresenter> {
  private final ProductDetailModule module;

  private final Provider<UserModel> modelProvider;

  public ProductDetailModule_ProvidePresenterFactory(ProductDetailModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralPresenter get() {
    // The model is requested on every get, so each call produces a presenter with whatever model
    // the provider returns then.
    return providePresenter(module, modelProvider.get());
  }

  public static ProductDetailModule_ProvidePresenterFactory create(ProductDetailModule module,
      Provider<UserModel> modelProvider) {
    return new ProductDetailModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static IntegralPresenter providePresenter(ProductDetailModule instance, UserModel model) {
    // Throws through checkNotNullFromProvides if the module returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
