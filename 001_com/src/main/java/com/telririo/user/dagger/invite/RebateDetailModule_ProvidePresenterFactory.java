/*
 * Adapts RebateDetailModule.providePresenter for injection. The instance form asks its model
 * provider for a UserModel on each get. The static providePresenter takes the model directly and
 * is the form the rebate detail component uses. Both forms refuse a null presenter.
 */
package com.telririo.user.dagger.invite;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.invite.InvitePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RebateDetailModule_ProvidePresenterFactory
    implements Factory<InvitePresenter> {
  private final RebateDetailModule module;

  private final Provider<UserModel> modelProvider;

  public RebateDetailModule_ProvidePresenterFactory(
      RebateDetailModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvitePresenter get() {
    // Each get builds a new InvitePresenter from a newly supplied model. If the module returns
    // null, NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(modelProvider.get()));
  }

  public static RebateDetailModule_ProvidePresenterFactory create(
      RebateDetailModule module, Provider<UserModel> modelProvider) {
    return new RebateDetailModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static InvitePresenter providePresenter(
      RebateDetailModule instance, UserModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
