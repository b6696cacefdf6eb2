/*
 * Exposes WithdrawModule.providePresenter as a Provider of WalletPresenter. On each get(), it asks
 * the model provider for a UserModel and forwards it to the module. The static providePresenter
 * skips the factory object, and DaggerWithdrawComponent uses it with a model it has just built.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.wallet.WalletPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawModule_ProvidePresenterFactory implements Factory<WalletPresenter> {
  private final WithdrawModule module;

  private final Provider<UserModel> modelProvider;

  public WithdrawModule_ProvidePresenterFactory(WithdrawModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static WithdrawModule_ProvidePresenterFactory create(WithdrawModule module,
      Provider<UserModel> modelProvider) {
    return new WithdrawModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static WalletPresenter providePresenter(WithdrawModule instance, UserModel model) {
    // Throws if the module method returns null, so no caller ever sees a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
