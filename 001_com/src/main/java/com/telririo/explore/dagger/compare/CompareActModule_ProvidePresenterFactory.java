/*
 * Adapts CompareActModule.providePresenter to Dagger's Factory interface so the graph can request
 * a ComparePresenter. The model is pulled from its provider at call time and handed to the module,
 * which binds it to the stored activity.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.compare.ComparePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompareActModule_ProvidePresenterFactory implements Factory<ComparePresenter> {
  private final CompareActModule module;

  private final Provider<ExploreModel> exploreModelProvider;

  public CompareActModule_ProvidePresenterFactory(
      CompareActModule module, Provider<ExploreModel> exploreModelProvider) {
    this.module = module;
    this.exploreModelProvider = exploreModelProvider;
  }

  @Override
  public ComparePresenter get() {
    // Resolves the model on each call, so every get produces a new presenter with its own model.
    return providePresenter(module, exploreModelProvider.get());
  }

  public static CompareActModule_ProvidePresenterFactory create(
      CompareActModule module, Provider<ExploreModel> exploreModelProvider) {
    return new CompareActModule_ProvidePresenterFactory(module, exploreModelProvider);
  }

  /**
   * Lets DaggerCompareActComponent build a presenter from a model it already holds, without
   * creating a factory object.
   */
  public static ComparePresenter providePresenter(CompareActModule instance, ExploreModel model) {
    // A null result from the module raises a NullPointerException here instead of being injected
    // into the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
