/*
 * Dagger factory for AppealModule's CommunityModel binding. get() pulls a repository manager from
 * its provider and hands it, together with the stored module, to the static provideModel. The
 * component calls provideModel directly, without building a factory instance.
 */
package com.telririo.community.dagger.appeal;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealModule_ProvideModelFactory implements Factory<CommunityModel> {
  private final AppealModule module;

  private final Provider<CommunityRepositoryManager> managerProvider;

  public AppealModule_ProvideModelFactory(
      AppealModule module, Provider<CommunityRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunityModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static AppealModule_ProvideModelFactory create(
      AppealModule module, Provider<CommunityRepositoryManager> managerProvider) {
    return new AppealModule_ProvideModelFactory(module, managerProvider);
  }

  public static CommunityModel provideModel(
      AppealModule instance, CommunityRepositoryManager manager) {
    // A null from the module's @Provides method is rejected here with a NullPointerException, so
    // it cannot spread to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
