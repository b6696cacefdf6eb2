/*
 * Turns UserModule.provideShopPresenter into a Factory that fetches the MainModel from a Provider
 * on each get. The static method accepts a ready model, which is how DaggerUserComponent uses it.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.user.UserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideShopPresenterFactory implements Factory<UserPresenter> {
  private final UserModule module;

  private final Provider<MainModel> modelProvider;

  public UserModule_ProvideShopPresenterFactory(UserModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserPresenter get() {
    // Every get asks the provider again and builds a new presenter.
    return provideShopPresenter(module, modelProvider.get());
  }

  public static UserModule_ProvideShopPresenterFactory create(UserModule module,
      Provider<MainModel> modelProvider) {
    return new UserModule_ProvideShopPresenterFactory(module, modelProvider);
  }

  public static UserPresenter provideShopPresenter(UserModule instance, MainModel model) {
    // A null presenter from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShopPresenter(model));
  }
}
