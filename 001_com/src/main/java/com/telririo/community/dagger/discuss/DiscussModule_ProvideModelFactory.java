/*
 * Builds a CommunityModel through DiscussModule.provideModel in one of two ways: get() pulls a
 * manager from its Provider, while the static provideModel takes the manager directly, as the
 * component does. Neither path keeps the result, so each call makes a new model.
 */
package com.telririo.community.dagger.discuss;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussModule_ProvideModelFactory implements Factory<CommunityModel> {
  private final DiscussModule module;

  private final Provider<CommunityRepositoryManager> managerProvider;

  public DiscussModule_ProvideModelFactory(DiscussModule module,
      Provider<CommunityRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunityModel get() {
    // Asks the provider for a manager on every call, so the model follows whatever that provider
    // returns.
    return provideModel(module, managerProvider.get());
  }

  public static DiscussModule_ProvideModelFactory create(DiscussModule module,
      Provider<CommunityRepositoryManager> managerProvider) {
    return new DiscussModule_ProvideModelFactory(module, managerProvider);
  }

  public static CommunityModel provideModel(DiscussModule instance,
      CommunityRepositoryManager mRepositoryManager) {
    // A null return from the module becomes a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(mRepositoryManager));
  }
}
