/*
 * Produces a FacePresenter for FaceHomeModule. The get method obtains the model from its provider
 * each time; the static providePresenter accepts a model directly.
 */
package com.telririo.explore.dagger.face;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.face.FacePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceHomeModule_ProvidePresenterFactory implements Factory<FacePresenter> {
  private final FaceHomeModule module;

  private final Provider<ExploreModel> modelProvider;

  public FaceHomeModule_ProvidePresenterFactory(FaceHomeModule module,
      Provider<ExploreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FacePresenter get() {
    // The model is fetched anew on each call before the presenter is built.
    return providePresenter(module, modelProvider.get());
  }

  public static FaceHomeModule_ProvidePresenterFactory create(FaceHomeModule module,
      Provider<ExploreModel> modelProvider) {
    return new FaceHomeModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static FacePresenter providePresenter(FaceHomeModule instance, ExploreModel model) {
    // If the module returns null, a NullPointerException is thrown here instead.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
