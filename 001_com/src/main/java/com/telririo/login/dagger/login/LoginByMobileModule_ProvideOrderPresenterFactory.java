/*
 * Adapts the module's provideOrderPresenter binding to Dagger's Factory interface, yielding a
 * LoginByMobilePresenter. Each get() asks modelProvider for a LoginModel and passes it through the
 * static helper, so the presenter's model comes from whatever binding backs that provider.
 */
package com.telririo.login.dagger.login;

import com.telririo.login.dagger.LoginModel;
import com.telririo.login.mvp.phone.LoginByMobilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginByMobileModule_ProvideOrderPresenterFactory implements Factory<LoginByMobilePresenter> {
  private final LoginByMobileModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginByMobileModule_ProvideOrderPresenterFactory(LoginByMobileModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginByMobilePresenter get() {
    return provideOrderPresenter(module, modelProvider.get());
  }

  public static LoginByMobileModule_ProvideOrderPresenterFactory create(LoginByMobileModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginByMobileModule_ProvideOrderPresenterFactory(module, modelProvider);
  }

  // Callable without a factory instance. A null presenter from the module fails fast with
  // NullPointerException rather than reaching the injected activity.
  public static LoginByMobilePresenter provideOrderPresenter(LoginByMobileModule instance,
      LoginModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPresenter(model));
  }
}
