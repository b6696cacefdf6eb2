/*
 * Exposes ShopModule.provideShopPresenter as a Provider of ShopPresenter. get() takes a MainModel
 * from the model provider and passes it, with the module, to the static provideShopPresenter. The
 * shop component calls that static method directly.
 */
package com.telririo.future.main.dagger.shop;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.shop.ShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_ProvideShopPresenterFactory implements Factory<ShopPresenter> {
  private final ShopModule module;

  private final Provider<MainModel> modelProvider;

  public ShopModule_ProvideShopPresenterFactory(ShopModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopPresenter get() {
    // Nothing is cached, so each call builds a new model and presenter.
    return provideShopPresenter(module, modelProvider.get());
  }

  public static ShopModule_ProvideShopPresenterFactory create(ShopModule module,
      Provider<MainModel> modelProvider) {
    return new ShopModule_ProvideShopPresenterFactory(module, modelProvider);
  }

  public static ShopPresenter provideShopPresenter(ShopModule instance, MainModel model) {
    // A null presenter from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideShopPresenter(model));
  }
}
