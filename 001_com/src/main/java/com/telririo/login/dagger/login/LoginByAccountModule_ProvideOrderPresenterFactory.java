/*
 * Adapts LoginByAccountModule.provideOrderPresenter to a Factory. get() takes a LoginModel from
 * its provider and has the module build a new presenter bound to the module's activity. The static
 * provideOrderPresenter is the path DaggerLoginByAccountComponent uses, passing a model it has
 * just built.
 */
package com.telririo.login.dagger.login;

import com.telririo.login.dagger.LoginModel;
import com.telririo.login.mvp.account.LoginByAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginByAccountModule_ProvideOrderPresenterFactory implements Factory<LoginByAccountPresenter> {
  private final LoginByAccountModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginByAccountModule_ProvideOrderPresenterFactory(LoginByAccountModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginByAccountPresenter get() {
    // Each call asks for a model and builds a new presenter; nothing is stored between calls.
    return provideOrderPresenter(module, modelProvider.get());
  }

  public static LoginByAccountModule_ProvideOrderPresenterFactory create(
      LoginByAccountModule module, Provider<LoginModel> modelProvider) {
    return new LoginByAccountModule_ProvideOrderPresenterFactory(module, modelProvider);
  }

  // A null presenter from the module turns into an exception here, so the activity is never
  // injected with null.
  public static LoginByAccountPresenter provideOrderPresenter(LoginByAccountModule instance,
      LoginModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPresenter(model));
  }
}
