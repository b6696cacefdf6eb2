/*
 * Builds a PersonPresenter through PersonModule.providePresenter in one of two ways: get() pulls a
 * CommunityModel from its Provider, while the static providePresenter takes the model directly, as
 * the component does. Each call makes a new presenter bound to the module's fragment.
 */
package com.telririo.community.dagger.person;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.person.PersonPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonModule_ProvidePresenterFactory implements Factory<PersonPresenter> {
  private final PersonModule module;

  private final Provider<CommunityModel> communityModelProvider;

  public PersonModule_ProvidePresenterFactory(PersonModule module,
      Provider<CommunityModel> communityModelProvider) {
    this.module = module;
    this.communityModelProvider = communityModelProvider;
  }

  @Override
  public PersonPresenter get() {
    // Fetches the model from the provider on each call, so presenters from one factory do not
    // necessarily share a model.
    return providePresenter(module, communityModelProvider.get());
  }

  public static PersonModule_ProvidePresenterFactory create(PersonModule module,
      Provider<CommunityModel> communityModelProvider) {
    return new PersonModule_ProvidePresenterFactory(module, communityModelProvider);
  }

  public static PersonPresenter providePresenter(PersonModule instance,
      CommunityModel mManager) {
    // A null presenter from the module becomes a NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mManager));
  }
}
