/*
 * Wraps PersonCenterModule.provideShopPresenter as a Factory: get asks the model Provider for a
 * MainModel and passes it to the module. The static provideShopPresenter lets a caller supply the
 * model directly, as DaggerPersonCenterComponent does.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.user.PersonCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonCenterModule_ProvideShopPresenterFactory implements Factory<PersonCenterPresenter> {
  private final PersonCenterModule module;

  private final Provider<MainModel> modelProvider;

  public PersonCenterModule_ProvideShopPresenterFactory(PersonCenterModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonCenterPresenter get() {
    // No caching: each get requests a model from the provider and builds a new presenter.
    return provideShopPresenter(module, modelProvider.get());
  }

  public static PersonCenterModule_ProvideShopPresenterFactory create(PersonCenterModule module,
      Provider<MainModel> modelProvider) {
    return new PersonCenterModule_ProvideShopPresenterFactory(module, modelProvider);
  }

  public static PersonCenterPresenter provideShopPresenter(PersonCenterModule instance,
      MainModel model) {
    // Rejects a null presenter from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShopPresenter(model));
  }
}
