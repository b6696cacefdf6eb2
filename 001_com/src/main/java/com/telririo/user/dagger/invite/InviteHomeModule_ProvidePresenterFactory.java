/*
 * Adapts InviteHomeModule.providePresenter for injection. The instance form obtains a UserModel
 * from its provider on every get. The static providePresenter takes the model directly and is the
 * form the invite home component uses. A null presenter fails in both forms.
 */
package com.telririo.user.dagger.invite;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.invite.InvitePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InviteHomeModule_ProvidePresenterFactory
    implements Factory<InvitePresenter> {
  private final InviteHomeModule module;

  private final Provider<UserModel> modelProvider;

  public InviteHomeModule_ProvidePresenterFactory(
      InviteHomeModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvitePresenter get() {
    // Each get creates a new InvitePresenter over a freshly supplied model, and a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(modelProvider.get()));
  }

  public static InviteHomeModule_ProvidePresenterFactory create(
      InviteHomeModule module, Provider<UserModel> modelProvider) {
    return new InviteHomeModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static InvitePresenter providePresenter(
      InviteHomeModule instance, UserModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
