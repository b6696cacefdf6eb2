/*
 * Supplies LuckDrawPresenter instances by passing a UserModel from the stored provider to
 * LuckDrawModule.providePresenter. The create method and the constructor only store both
 * references, and get does the work through the static method.
 */
package com.telririo.user.dagger.integral;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.luckdraw.LuckDrawPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckDrawModule_ProvidePresenterFactory implements Factory<LuckDrawPresenter> {
  private final LuckDrawModule module;

  private final Provider<UserModel> modelProvider;

  public LuckDrawModule_ProvidePresenterFactory(LuckDrawModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LuckDrawPresenter get() {
    // A model is requested on every get, so each presenter receives whatever the provider returns
    // at that moment.
    return providePresenter(module, modelProvider.get());
  }

  public static LuckDrawModule_ProvidePresenterFactory create(LuckDrawModule module,
      Provider<UserModel> modelProvider) {
    return new LuckDrawModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static LuckDrawPresenter providePresenter(LuckDrawModule instance, UserModel model) {
    // Throws through checkNotNullFromProvides when the module returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
