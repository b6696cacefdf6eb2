/*
 * Builds a CommunityModel through PersonModule.provideModel in one of two ways: get() pulls a
 * manager from its Provider, while the static provideModel takes the manager directly, as the
 * component does. Nothing is cached, so every call makes a new model.
 */
package com.telririo.community.dagger.person;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonModule_ProvideModelFactory implements Factory<CommunityModel> {
  private final PersonModule module;

  private final Provider<CommunityRepositoryManager> managerProvider;

  public PersonModule_ProvideModelFactory(PersonModule module,
      Provider<CommunityRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunityModel get() {
    // Pulls a manager from the provider on each call, so nothing is shared between calls.
    return provideModel(module, managerProvider.get());
  }

  public static PersonModule_ProvideModelFactory create(PersonModule module,
      Provider<CommunityRepositoryManager> managerProvider) {
    return new PersonModule_ProvideModelFactory(module, managerProvider);
  }

  public static CommunityModel provideModel(PersonModule instance,
      CommunityRepositoryManager mRepositoryManager) {
    // A null result from the module becomes a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(mRepositoryManager));
  }
}
