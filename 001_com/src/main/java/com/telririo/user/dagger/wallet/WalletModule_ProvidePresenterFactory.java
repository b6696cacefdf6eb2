/*
 * Exposes WalletModule.providePresenter as a Provider of WalletPresenter. On each get(), it pulls
 * a UserModel from the supplied provider and hands it to the module. The static providePresenter
 * lets a component call the module directly without creating a factory object. The static create
 * method is a plain shorthand for the constructor.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.wallet.WalletPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvidePresenterFactory implements Factory<WalletPresenter> {
  private final WalletModule module;

  private final Provider<UserModel> modelProvider;

  public WalletModule_ProvidePresenterFactory(WalletModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static WalletModule_ProvidePresenterFactory create(WalletModule module,
      Provider<UserModel> modelProvider) {
    return new WalletModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static WalletPresenter providePresenter(WalletModule instance, UserModel model) {
    // Throws if the module method returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
