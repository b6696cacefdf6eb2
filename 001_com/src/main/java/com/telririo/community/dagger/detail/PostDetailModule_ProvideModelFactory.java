/*
 * Dagger factory for PostDetailModule's CommunityModel. get() resolves a repository manager
 * through its provider on every call and passes it, with the module, to the static provideModel.
 * That static method is the entry point the component uses directly.
 */
package com.telririo.community.dagger.detail;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailModule_ProvideModelFactory implements Factory<CommunityModel> {
  private final PostDetailModule module;

  private final Provider<CommunityRepositoryManager> managerProvider;

  public PostDetailModule_ProvideModelFactory(
      PostDetailModule module, Provider<CommunityRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunityModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static PostDetailModule_ProvideModelFactory create(
      PostDetailModule module, Provider<CommunityRepositoryManager> managerProvider) {
    return new PostDetailModule_ProvideModelFactory(module, managerProvider);
  }

  public static CommunityModel provideModel(
      PostDetailModule instance, CommunityRepositoryManager manager) {
    // A null model from the module is turned into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
