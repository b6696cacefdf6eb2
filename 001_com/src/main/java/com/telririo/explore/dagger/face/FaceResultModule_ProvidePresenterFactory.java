/*
 * Builds a FacePresenter on demand: get() pulls an ExploreModel from the supplied provider and
 * hands it, with the stored FaceResultModule, to the static providePresenter, which calls the
 * module's providePresenter and rejects a null result.
 */
package com.telririo.explore.dagger.face;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.face.FacePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceResultModule_ProvidePresenterFactory implements Factory<FacePresenter> {
  private final FaceResultModule module;

  private final Provider<ExploreModel> modelProvider;

  public FaceResultModule_ProvidePresenterFactory(FaceResultModule module,
      Provider<ExploreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FacePresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static FaceResultModule_ProvidePresenterFactory create(FaceResultModule module,
      Provider<ExploreModel> modelProvider) {
    return new FaceResultModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static FacePresenter providePresenter(FaceResultModule instance, ExploreModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
