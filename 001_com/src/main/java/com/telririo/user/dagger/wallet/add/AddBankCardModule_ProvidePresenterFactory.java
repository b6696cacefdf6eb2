/*
 * Exposes AddBankCardModule.providePresenter as a Provider of AddBankCardPresenter. On each get(),
 * it asks the model provider for a UserModel and passes it to the module. The static
 * providePresenter lets DaggerAddBankCardComponent build a presenter directly from a model it has
 * just created, with no factory instance.
 */
package com.telririo.user.dagger.wallet.add;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.wallet.addcard.AddBankCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankCardModule_ProvidePresenterFactory implements Factory<AddBankCardPresenter> {
  private final AddBankCardModule module;

  private final Provider<UserModel> modelProvider;

  public AddBankCardModule_ProvidePresenterFactory(AddBankCardModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBankCardPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static AddBankCardModule_ProvidePresenterFactory create(AddBankCardModule module,
      Provider<UserModel> modelProvider) {
    return new AddBankCardModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static AddBankCardPresenter providePresenter(AddBankCardModule instance, UserModel model) {
    // Throws if the module method returns null, so the injected presenter field is never set to
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
