/*
 * Adapts ProductInfoModule.provideProductInfoPresenter to Dagger's Factory interface. Each get()
 * call takes a ShopModel from the injected provider and hands it to the module, which pairs it
 * with the fragment it holds. The result is checked for null before it is returned.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.mvp.info.ProductInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInfoModule_ProvideProductInfoPresenterFactory implements Factory<ProductInfoPresenter> {
  private final ProductInfoModule module;

  private final Provider<ShopModel> modelProvider;

  public ProductInfoModule_ProvideProductInfoPresenterFactory(ProductInfoModule module,
      Provider<ShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductInfoPresenter get() {
    // A new presenter is built on every call. If modelProvider is the model factory, each
    // presenter also gets its own ShopModel and its own manager lookup.
    return provideProductInfoPresenter(module, modelProvider.get());
  }

  public static ProductInfoModule_ProvideProductInfoPresenterFactory create(
      ProductInfoModule module, Provider<ShopModel> modelProvider) {
    return new ProductInfoModule_ProvideProductInfoPresenterFactory(module, modelProvider);
  }

  public static ProductInfoPresenter provideProductInfoPresenter(ProductInfoModule instance,
      ShopModel model) {
    // Fails fast if the module returns null, so a missing presenter surfaces here instead of later
    // in the UI.
    return Preconditions.checkNotNullFromProvides(instance.provideProductInfoPresenter(model));
  }
}
