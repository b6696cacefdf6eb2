/*
 * Creates a FacePresenter from a FaceFilterModule and an ExploreModel. The get method fetches the
 * model from its provider on every call; the static providePresenter takes a model that was
 * already built.
 */
package com.telririo.explore.dagger.face;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.face.FacePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceFilterModule_ProvidePresenterFactory implements Factory<FacePresenter> {
  private final FaceFilterModule module;

  private final Provider<ExploreModel> modelProvider;

  public FaceFilterModule_ProvidePresenterFactory(FaceFilterModule module,
      Provider<ExploreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FacePresenter get() {
    // Each call pulls a new model from the provider before building the presenter.
    return providePresenter(module, modelProvider.get());
  }

  public static FaceFilterModule_ProvidePresenterFactory create(FaceFilterModule module,
      Provider<ExploreModel> modelProvider) {
    return new FaceFilterModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static FacePresenter providePresenter(FaceFilterModule instance, ExploreModel model) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
