/*
 * Adapts FindRelationModule.providePresenter to Dagger's Factory contract. It takes a model from
 * exploreModelProvider and lets the module pair it with its FindRelationActivity. The static
 * providePresenter lets a component pass an already-built model and skip the factory object
 * entirely.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.relation.RelationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindRelationModule_ProvidePresenterFactory
    implements Factory<RelationPresenter> {
  private final FindRelationModule module;

  private final Provider<ExploreModel> exploreModelProvider;

  public FindRelationModule_ProvidePresenterFactory(
      FindRelationModule module, Provider<ExploreModel> exploreModelProvider) {
    this.module = module;
    this.exploreModelProvider = exploreModelProvider;
  }

  @Override
  public RelationPresenter get() {
    // The model provider is asked on every get, so whether two presenters share a model depends
    // only on that provider.
    return providePresenter(module, exploreModelProvider.get());
  }

  public static FindRelationModule_ProvidePresenterFactory create(
      FindRelationModule module, Provider<ExploreModel> exploreModelProvider) {
    return new FindRelationModule_ProvidePresenterFactory(module, exploreModelProvider);
  }

  public static RelationPresenter providePresenter(FindRelationModule instance, ExploreModel exploreModel) {
    // A null from the module method fails here with NullPointerException, so callers can rely on a
    // non-null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(exploreModel));
  }
}
