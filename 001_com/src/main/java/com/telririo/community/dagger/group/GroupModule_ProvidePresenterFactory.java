/*
 * Builds a GroupPresenter through GroupModule.providePresenter in one of two ways: get() pulls a
 * CommunityModel from its Provider, while the static providePresenter takes the model directly, as
 * the component does. Each call makes a new presenter bound to the module's activity.
 */
package com.telririo.community.dagger.group;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.group.GroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvidePresenterFactory implements Factory<GroupPresenter> {
  private final GroupModule module;

  private final Provider<CommunityModel> communityModelProvider;

  public GroupModule_ProvidePresenterFactory(GroupModule module,
      Provider<CommunityModel> communityModelProvider) {
    this.module = module;
    this.communityModelProvider = communityModelProvider;
  }

  @Override
  public GroupPresenter get() {
    // Gets a model from the provider on each call, so repeated calls may pair presenters with
    // different models.
    return providePresenter(module, communityModelProvider.get());
  }

  public static GroupModule_ProvidePresenterFactory create(GroupModule module,
      Provider<CommunityModel> communityModelProvider) {
    return new GroupModule_ProvidePresenterFactory(module, communityModelProvider);
  }

  public static GroupPresenter providePresenter(GroupModule instance,
      CommunityModel mManager) {
    // A null presenter from the module becomes a NullPointerException here instead of reaching the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mManager));
  }
}
