/*
 * Makes an ExpressResultPresenter through ExpressResultModule, either on demand via get() or
 * directly via the static providePresenter. get() draws a UserModel from modelProvider first. Both
 * paths throw if the module returns null.
 */
package com.telririo.user.dagger.express;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.express.ExpressResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpressResultModule_ProvidePresenterFactory implements Factory<ExpressResultPresenter> {
  private final ExpressResultModule module;

  private final Provider<UserModel> modelProvider;

  public ExpressResultModule_ProvidePresenterFactory(ExpressResultModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressResultPresenter get() {
    // Draws a fresh model from modelProvider on each call and then delegates.
    return providePresenter(module, modelProvider.get());
  }

  public static ExpressResultModule_ProvidePresenterFactory create(ExpressResultModule module,
      Provider<UserModel> modelProvider) {
    // Only keeps its arguments; the module and the provider are not called here.
    return new ExpressResultModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static ExpressResultPresenter providePresenter(ExpressResultModule module,
      UserModel model) {
    // If the module's providePresenter returns null, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(model));
  }
}
