/*
 * Adapts AccountVerifyModule.providePresenter to Dagger's Factory interface. get pulls a UserModel
 * from its provider and passes it to the static providePresenter, which calls the module and
 * rejects a null result. DaggerAccountVerifyComponent calls the static method directly, so that
 * path needs no factory instance.
 */
package com.telririo.user.dagger.verify;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.verify.AccountVerifyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountVerifyModule_ProvidePresenterFactory implements Factory<AccountVerifyPresenter> {
  private final AccountVerifyModule module;

  private final Provider<UserModel> modelProvider;

  public AccountVerifyModule_ProvidePresenterFactory(AccountVerifyModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountVerifyPresenter get() {
    // The model provider is queried on every get, so the model is never reused across calls.
    return providePresenter(module, modelProvider.get());
  }

  public static AccountVerifyModule_ProvidePresenterFactory create(AccountVerifyModule module,
      Provider<UserModel> modelProvider) {
    return new AccountVerifyModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static AccountVerifyPresenter providePresenter(AccountVerifyModule instance,
      UserModel model) {
    // Throws NullPointerException if the module returns null, so a null presenter never reaches
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
