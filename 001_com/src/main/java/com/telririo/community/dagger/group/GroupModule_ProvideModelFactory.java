/*
 * Builds a CommunityModel through GroupModule.provideModel in one of two ways: get() pulls a
 * manager from its Provider, while the static provideModel takes the manager directly, as the
 * component does. Results are not kept, so each call makes a new model.
 */
package com.telririo.community.dagger.group;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvideModelFactory implements Factory<CommunityModel> {
  private final GroupModule module;

  private final Provider<CommunityRepositoryManager> managerProvider;

  public GroupModule_ProvideModelFactory(GroupModule module,
      Provider<CommunityRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunityModel get() {
    // Asks the provider for a manager on every call, so nothing is shared between calls.
    return provideModel(module, managerProvider.get());
  }

  public static GroupModule_ProvideModelFactory create(GroupModule module,
      Provider<CommunityRepositoryManager> managerProvider) {
    return new GroupModule_ProvideModelFactory(module, managerProvider);
  }

  public static CommunityModel provideModel(GroupModule instance,
      CommunityRepositoryManager mRepositoryManager) {
    // A null result from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(mRepositoryManager));
  }
}
