/*
 * Lets Dagger treat PersonalVerifyModule.providePresenter as a Factory. get draws a UserModel from
 * its provider and forwards it to the static providePresenter, which invokes the module and
 * refuses a null result. DaggerPersonalVerifyComponent calls that static method itself without
 * creating a factory.
 */
package com.telririo.user.dagger.verify;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.verify.PersonalVerifyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalVerifyModule_ProvidePresenterFactory implements Factory<PersonalVerifyPresenter> {
  private final PersonalVerifyModule module;

  private final Provider<UserModel> modelProvider;

  public PersonalVerifyModule_ProvidePresenterFactory(PersonalVerifyModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalVerifyPresenter get() {
    // Because modelProvider is asked on each get, no UserModel is shared between presenters from
    // this factory.
    return providePresenter(module, modelProvider.get());
  }

  public static PersonalVerifyModule_ProvidePresenterFactory create(PersonalVerifyModule module,
      Provider<UserModel> modelProvider) {
    return new PersonalVerifyModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static PersonalVerifyPresenter providePresenter(PersonalVerifyModule instance,
      UserModel model) {
    // A null return from the module raises NullPointerException before any activity can receive
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
