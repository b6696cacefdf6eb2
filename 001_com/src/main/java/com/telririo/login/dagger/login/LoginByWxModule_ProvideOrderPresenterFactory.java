/*
 * Exposes LoginByWxModule's provideOrderPresenter as a Dagger Factory of LoginPresenter. Each
 * get() first obtains a LoginModel from modelProvider, then lets the module build the presenter
 * from it. The presenter is therefore tied to the activity that the module was constructed with.
 */
package com.telririo.login.dagger.login;

import com.telririo.future.wxapi.LoginPresenter;
import com.telririo.login.dagger.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginByWxModule_ProvideOrderPresenterFactory implements Factory<LoginPresenter> {
  private final LoginByWxModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginByWxModule_ProvideOrderPresenterFactory(LoginByWxModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideOrderPresenter(module, modelProvider.get());
  }

  public static LoginByWxModule_ProvideOrderPresenterFactory create(LoginByWxModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginByWxModule_ProvideOrderPresenterFactory(module, modelProvider);
  }

  // Generated components call this directly. A null presenter from the module throws
  // NullPointerException.
  public static LoginPresenter provideOrderPresenter(LoginByWxModule instance, LoginModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPresenter(model));
  }
}
