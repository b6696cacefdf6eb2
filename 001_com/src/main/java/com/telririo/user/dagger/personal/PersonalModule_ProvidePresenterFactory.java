/*
 * Exposes PersonalModule.providePresenter as a Provider and as a static call. The get method
 * requests a UserModel from the stored provider on each call and passes it through the static
 * method, so every get yields a new presenter. The static method lets a component call the module
 * directly without creating a factory.
 */
package com.telririo.user.dagger.personal;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.personal.PersonalPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalModule_ProvidePresenterFactory implements Factory<PersonalPresenter> {
  private final PersonalModule module;

  private final Provider<UserModel> modelProvider;

  public PersonalModule_ProvidePresenterFactory(PersonalModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static PersonalModule_ProvidePresenterFactory create(PersonalModule module,
      Provider<UserModel> modelProvider) {
    return new PersonalModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static PersonalPresenter providePresenter(PersonalModule instance, UserModel userModel) {
    // A null presenter from the module throws NullPointerException here rather than reaching the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userModel));
  }
}
