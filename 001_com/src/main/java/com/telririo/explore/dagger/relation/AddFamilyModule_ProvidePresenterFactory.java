/*
 * Adapts AddFamilyModule.providePresenter to Dagger's Factory contract. It gets the model from
 * exploreModelProvider and passes it to the module, whose stored activity completes the presenter.
 * The static providePresenter lets a component skip the factory object and pass an already-built
 * model.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFamilyModule_ProvidePresenterFactory
    implements Factory<AddFamilyMbrPresenter> {
  private final AddFamilyModule module;

  private final Provider<ExploreModel> exploreModelProvider;

  public AddFamilyModule_ProvidePresenterFactory(
      AddFamilyModule module, Provider<ExploreModel> exploreModelProvider) {
    this.module = module;
    this.exploreModelProvider = exploreModelProvider;
  }

  @Override
  public AddFamilyMbrPresenter get() {
    // The model provider is queried on every get, so the presenters share a model only if that
    // provider returns the same instance each time.
    return providePresenter(module, exploreModelProvider.get());
  }

  public static AddFamilyModule_ProvidePresenterFactory create(
      AddFamilyModule module, Provider<ExploreModel> exploreModelProvider) {
    return new AddFamilyModule_ProvidePresenterFactory(module, exploreModelProvider);
  }

  public static AddFamilyMbrPresenter providePresenter(
      AddFamilyModule instance, ExploreModel exploreModel) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // presenter reaching the activity.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(exploreModel));
  }
}
