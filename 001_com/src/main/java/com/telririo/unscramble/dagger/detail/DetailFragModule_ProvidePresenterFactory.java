/*
 * Supplies DetailPresenter by taking an UnscrambleModel from its provider and passing it to
 * DetailFragModule.providePresenter, then checking the result for null. DaggerDetailFragComponent
 * calls the static providePresenter directly, with a model it has just built.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.detail.DetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailFragModule_ProvidePresenterFactory implements Factory<DetailPresenter> {
  private final DetailFragModule module;

  private final Provider<UnscrambleModel> modelProvider;

  public DetailFragModule_ProvidePresenterFactory(DetailFragModule module,
      Provider<UnscrambleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailPresenter get() {
    // Each call resolves a model and creates a new presenter around it.
    return providePresenter(module, modelProvider.get());
  }

  public static DetailFragModule_ProvidePresenterFactory create(DetailFragModule module,
      Provider<UnscrambleModel> modelProvider) {
    return new DetailFragModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static DetailPresenter providePresenter(DetailFragModule instance,
      UnscrambleModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
