/*
 * Supplies DetailPresenter by taking an UnscrambleModel from its provider and passing it to
 * DetailActModule.providePresenter, then checking the result for null. DaggerDetailActComponent
 * calls the static providePresenter directly, with a model it has just built.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.detail.DetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActModule_ProvidePresenterFactory implements Factory<DetailPresenter> {
  private final DetailActModule module;

  private final Provider<UnscrambleModel> modelProvider;

  public DetailActModule_ProvidePresenterFactory(DetailActModule module,
      Provider<UnscrambleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailPresenter get() {
    // Each call resolves a model and creates a new presenter around it.
    return providePresenter(module, modelProvider.get());
  }

  public static DetailActModule_ProvidePresenterFactory create(DetailActModule module,
      Provider<UnscrambleModel> modelProvider) {
    return new DetailActModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static DetailPresenter providePresenter(DetailActModule instance,
      UnscrambleModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
