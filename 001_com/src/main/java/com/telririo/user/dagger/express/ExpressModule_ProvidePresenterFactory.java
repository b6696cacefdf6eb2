/*
 * Creates an ExpressPresenter through ExpressModule, either by get() or by the static
 * providePresenter. get() first takes a UserModel from modelProvider. Both paths call the module
 * and throw if it returns null.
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
public final class ExpressModule_ProvidePresenterFactory implements Factory<ExpressPresenter> {
  private final ExpressModule module;

  private final Provider<UserModel> modelProvider;

  public ExpressModule_ProvidePresenterFactory(ExpressModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressPresenter get() {
    // Fetches a model on each call before delegating, so nothing is cached between calls.
    return providePresenter(module, modelProvider.get());
  }

  public static ExpressModule_ProvidePresenterFactory create(ExpressModule module,
      Provider<UserModel> modelProvider) {
    // Only wraps its arguments; no provider is called until get() runs.
    return new ExpressModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static ExpressPresenter providePresenter(ExpressModule module, UserModel model) {
    // NullPointerException follows if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(model));
  }
}
