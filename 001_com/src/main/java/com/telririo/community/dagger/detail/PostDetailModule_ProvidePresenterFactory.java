/*
 * Dagger factory for PostDetailPresenter. get() pulls a CommunityModel from the model provider,
 * and the static providePresenter then lets the stored PostDetailModule build the presenter for
 * its activity.
 */
package com.telririo.community.dagger.detail;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.detail.PostDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailModule_ProvidePresenterFactory implements Factory<PostDetailPresenter> {
  private final PostDetailModule module;

  private final Provider<CommunityModel> modelProvider;

  public PostDetailModule_ProvidePresenterFactory(
      PostDetailModule module, Provider<CommunityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostDetailPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static PostDetailModule_ProvidePresenterFactory create(
      PostDetailModule module, Provider<CommunityModel> modelProvider) {
    return new PostDetailModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static PostDetailPresenter providePresenter(
      PostDetailModule instance, CommunityModel model) {
    // Throws NullPointerException if providePresenter returns null, which keeps the binding
    // non-null for the activity injector.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
