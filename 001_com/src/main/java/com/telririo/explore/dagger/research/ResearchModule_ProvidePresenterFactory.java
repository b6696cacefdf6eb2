/*
 * Wraps ResearchModule's presenter provider, offering a lazy get path and a static
 * providePresenter path that the component calls directly.
 */
package com.telririo.explore.dagger.research;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.research.ResearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResearchModule_ProvidePresenterFactory implements Factory<ResearchPresenter> {
  private final ResearchModule module;

  private final Provider<ExploreModel> exploreModelProvider;

  public ResearchModule_ProvidePresenterFactory(ResearchModule module,
      Provider<ExploreModel> exploreModelProvider) {
    this.module = module;
    this.exploreModelProvider = exploreModelProvider;
  }

  @Override
  public ResearchPresenter get() {
    // Each get asks the model provider first, so every new presenter is paired with whatever model
    // that provider yields at that moment.
    return providePresenter(module, exploreModelProvider.get());
  }

  public static ResearchModule_ProvidePresenterFactory create(ResearchModule module,
      Provider<ExploreModel> exploreModelProvider) {
    return new ResearchModule_ProvidePresenterFactory(module, exploreModelProvider);
  }

  public static ResearchPresenter providePresenter(ResearchModule instance,
      ExploreModel exploreModel) {
    // Turns a null presenter from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(exploreModel));
  }
}
