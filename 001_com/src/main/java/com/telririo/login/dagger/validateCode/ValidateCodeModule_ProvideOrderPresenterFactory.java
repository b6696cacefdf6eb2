/*
 * Wraps ValidateCodeModule's provideOrderPresenter as a Dagger Factory of ValidateCodePresenter.
 * Each get() asks modelProvider for a LoginModel and hands it to the static helper, so every call
 * builds a new presenter around the module's activity.
 */
package com.telririo.login.dagger.validateCode;

import com.telririo.login.dagger.LoginModel;
import com.telririo.login.mvp.validatecode.ValidateCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateCodeModule_ProvideOrderPresenterFactory implements Factory<ValidateCodePresenter> {
  private final ValidateCodeModule module;

  private final Provider<LoginModel> modelProvider;

  public ValidateCodeModule_ProvideOrderPresenterFactory(ValidateCodeModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ValidateCodePresenter get() {
    return provideOrderPresenter(module, modelProvider.get());
  }

  public static ValidateCodeModule_ProvideOrderPresenterFactory create(ValidateCodeModule module,
      Provider<LoginModel> modelProvider) {
    return new ValidateCodeModule_ProvideOrderPresenterFactory(module, modelProvider);
  }

  // DaggerValidateCodeComponent uses this static path with a model it built itself. A null
  // presenter from the module throws NullPointerException.
  public static ValidateCodePresenter provideOrderPresenter(ValidateCodeModule instance,
      LoginModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPresenter(model));
  }
}
