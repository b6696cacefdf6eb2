/*
 * Supplies presenters of type LuckDrawPresenter from PrizeListModule.providePresenter, feeding it
 * a UserModel pulled from the stored provider. The create method and the constructor only keep
 * references; get and the static providePresenter method do the work.
 */
package com.telririo.user.dagger.integral;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.luckdraw.LuckDrawPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizeListModule_ProvidePresenterFactory implements Factory<LuckDrawPresenter> {
  private final PrizeListModule module;

  private final Provider<UserModel> modelProvider;

  public PrizeListModule_ProvidePresenterFactory(PrizeListModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LuckDrawPresenter get() {
    // Each get asks the model provider again, so every presenter is paired with whatever model
    // that provider yields then.
    return providePresenter(module, modelProvider.get());
  }

  public static PrizeListModule_ProvidePresenterFactory create(PrizeListModule module,
      Provider<UserModel> modelProvider) {
    return new PrizeListModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static LuckDrawPresenter providePresenter(PrizeListModule instance, UserModel model) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
