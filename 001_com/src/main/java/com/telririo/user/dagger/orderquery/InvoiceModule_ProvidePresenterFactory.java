/*
 * Adapts InvoiceModule.providePresenter to the Factory interface. get() pulls a UserModel from the
 * model provider and returns a new InvoicePresenter each time, with no caching.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.query.InvoicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceModule_ProvidePresenterFactory implements Factory<InvoicePresenter> {
  private final InvoiceModule module;

  private final Provider<UserModel> modelProvider;

  public InvoiceModule_ProvidePresenterFactory(InvoiceModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoicePresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static InvoiceModule_ProvidePresenterFactory create(InvoiceModule module,
      Provider<UserModel> modelProvider) {
    return new InvoiceModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static InvoicePresenter providePresenter(InvoiceModule instance, UserModel model) {
    // checkNotNullFromProvides throws if the module returns a null presenter, so the activity
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
