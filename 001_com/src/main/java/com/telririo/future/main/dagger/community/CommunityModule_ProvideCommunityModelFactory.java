/*
 * Exposes CommunityModule.provideCommunityModel as a Factory<MainModel>, pulling the repository
 * manager from its Provider on each get. The static provideCommunityModel lets a component call
 * the module directly with a manager it already holds, which is how DaggerCommunityComponent uses
 * it, while create builds the Provider-based form.
 */
package com.telririo.future.main.dagger.community;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityModule_ProvideCommunityModelFactory implements Factory<MainModel> {
  private final CommunityModule module;

  private final Provider<MainRepositoryManager> managerProvider;

  public CommunityModule_ProvideCommunityModelFactory(CommunityModule module,
      Provider<MainRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public MainModel get() {
    // The manager is fetched per call, so the model is only as shared as whatever that Provider
    // returns.
    return provideCommunityModel(module, managerProvider.get());
  }

  public static CommunityModule_ProvideCommunityModelFactory create(CommunityModule module,
      Provider<MainRepositoryManager> managerProvider) {
    return new CommunityModule_ProvideCommunityModelFactory(module, managerProvider);
  }

  public static MainModel provideCommunityModel(CommunityModule instance,
      MainRepositoryManager repositoryManager) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityModel(repositoryManager));
  }
}
