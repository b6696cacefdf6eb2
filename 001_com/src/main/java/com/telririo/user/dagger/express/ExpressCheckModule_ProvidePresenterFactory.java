/*
 * Produces an ExpressPresenter for the check module, either on demand through get() or directly
 * through the static providePresenter. Both paths call the module's providePresenter and reject a
 * null result. get() first pulls a UserModel from the model provider, so each get() call can
 * receive a different model.
 */
package com.telririo.user.dagger.express;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.express.ExpressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpressCheckModule_ProvidePresenterFactory implements Factory<ExpressPresenter> {
  private final ExpressCheckModule module;

  private final Provider<UserModel> modelProvider;

  public ExpressCheckModule_ProvidePresenterFactory(ExpressCheckModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressPresenter get() {
    // Asks modelProvider for a model on each call and then delegates to the static method.
    return providePresenter(module, modelProvider.get());
  }

  public static ExpressCheckModule_ProvidePresenterFactory create(ExpressCheckModule module,
      Provider<UserModel> modelProvider) {
    // Only stores the module and the provider; nothing is resolved until get() is called.
    return new ExpressCheckModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static ExpressPresenter providePresenter(ExpressCheckModule module, UserModel model) {
    // Throws NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(model));
  }
}
