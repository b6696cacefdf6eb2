/*
 * Wraps ThirdModule's presenter provider, with a lazy get path and a static providePresenter path
 * used by the component.
 */
package com.telririo.explore.dagger.third;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.third.ThirdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdModule_ProvidePresenterFactory implements Factory<ThirdPresenter> {
  private final ThirdModule module;

  private final Provider<ExploreModel> exploreModelProvider;

  public ThirdModule_ProvidePresenterFactory(ThirdModule module,
      Provider<ExploreModel> exploreModelProvider) {
    this.module = module;
    this.exploreModelProvider = exploreModelProvider;
  }

  @Override
  public ThirdPresenter get() {
    // The model provider is asked first on each call, so every presenter receives its own newly
    // obtained model.
    return providePresenter(module, exploreModelProvider.get());
  }

  public static ThirdModule_ProvidePresenterFactory create(ThirdModule module,
      Provider<ExploreModel> exploreModelProvider) {
    // Creation does nothing beyond storing the module and the provider.
    return new ThirdModule_ProvidePresenterFactory(module, exploreModelProvider);
  }

  public static ThirdPresenter providePresenter(ThirdModule instance, ExploreModel exploreModel) {
    // A null presenter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(exploreModel));
  }
}
