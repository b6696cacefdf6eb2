/*
 * Wraps CompareModule.providePresenter as a Dagger Factory for ComparePresenter. On each get it
 * resolves a model from the provider and lets the module pair it with the stored fragment.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.compare.ComparePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompareModule_ProvidePresenterFactory implements Factory<ComparePresenter> {
  private final CompareModule module;

  private final Provider<ExploreModel> exploreModelProvider;

  public CompareModule_ProvidePresenterFactory(
      CompareModule module, Provider<ExploreModel> exploreModelProvider) {
    this.module = module;
    this.exploreModelProvider = exploreModelProvider;
  }

  @Override
  public ComparePresenter get() {
    // Every call resolves a new model and returns a new presenter. Nothing is cached.
    return providePresenter(module, exploreModelProvider.get());
  }

  public static CompareModule_ProvidePresenterFactory create(
      CompareModule module, Provider<ExploreModel> exploreModelProvider) {
    return new CompareModule_ProvidePresenterFactory(module, exploreModelProvider);
  }

  /**
   * Called directly by DaggerCompareComponent with a model it has just built.
   */
  public static ComparePresenter providePresenter(CompareModule instance, ExploreModel model) {
    // Fails at once with a NullPointerException if the module yields null, so no null presenter is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
