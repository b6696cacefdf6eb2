/*
 * Wraps ContrastDetailModule.providePresenter as a Dagger Factory. On each get it resolves a model
 * and has the module bind a new presenter to the stored activity.
 */
package com.telririo.explore.dagger.contrast;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.contrast.ContrastDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContrastDetailModule_ProvidePresenterFactory implements Factory<ContrastDetailPresenter> {
  private final ContrastDetailModule module;

  private final Provider<ExploreModel> modelProvider;

  public ContrastDetailModule_ProvidePresenterFactory(
      ContrastDetailModule module, Provider<ExploreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContrastDetailPresenter get() {
    // A new model and a new presenter are produced on every call, so two calls never share a
    // presenter.
    return providePresenter(module, modelProvider.get());
  }

  public static ContrastDetailModule_ProvidePresenterFactory create(
      ContrastDetailModule module, Provider<ExploreModel> modelProvider) {
    return new ContrastDetailModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * Called directly by DaggerContrastDetailComponent with a model it has just built.
   */
  public static ContrastDetailPresenter providePresenter(
      ContrastDetailModule instance, ExploreModel model) {
    // A null presenter from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
