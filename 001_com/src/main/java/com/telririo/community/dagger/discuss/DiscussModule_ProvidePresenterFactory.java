/*
 * Builds a DiscussPresenter through DiscussModule.providePresenter in one of two ways: get() pulls
 * a CommunityModel from its Provider, while the static providePresenter takes the model directly,
 * as the component does. Each call makes a new presenter bound to the module's activity.
 */
package com.telririo.community.dagger.discuss;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.discuss.DiscussPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussModule_ProvidePresenterFactory implements Factory<DiscussPresenter> {
  private final DiscussModule module;

  private final Provider<CommunityModel> communityModelProvider;

  public DiscussModule_ProvidePresenterFactory(DiscussModule module,
      Provider<CommunityModel> communityModelProvider) {
    this.module = module;
    this.communityModelProvider = communityModelProvider;
  }

  @Override
  public DiscussPresenter get() {
    // Fetches the model from the provider on each call, so two presenters from one factory may
    // hold different models.
    return providePresenter(module, communityModelProvider.get());
  }

  public static DiscussModule_ProvidePresenterFactory create(DiscussModule module,
      Provider<CommunityModel> communityModelProvider) {
    return new DiscussModule_ProvidePresenterFactory(module, communityModelProvider);
  }

  public static DiscussPresenter providePresenter(DiscussModule instance,
      CommunityModel mManager) {
    // A null presenter from the module becomes a NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mManager));
  }
}
