/*
 * Makes a FacePresenter from a FaceLocateModule and an ExploreModel. The get method pulls the
 * model from its provider each time; the static providePresenter is for callers that already hold
 * a model.
 */
package com.telririo.explore.dagger.face;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.face.FacePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceLocateModule_ProvidePresenterFactory implements Factory<FacePresenter> {
  private final FaceLocateModule module;

  private final Provider<ExploreModel> modelProvider;

  public FaceLocateModule_ProvidePresenterFactory(FaceLocateModule module,
      Provider<ExploreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FacePresenter get() {
    // Every call fetches a new model from the provider before building the presenter.
    return providePresenter(module, modelProvider.get());
  }

  public static FaceLocateModule_ProvidePresenterFactory create(FaceLocateModule module,
      Provider<ExploreModel> modelProvider) {
    return new FaceLocateModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static FacePresenter providePresenter(FaceLocateModule instance, ExploreModel model) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
