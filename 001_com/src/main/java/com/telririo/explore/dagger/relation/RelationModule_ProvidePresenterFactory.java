/*
 * Adapts RelationModule.providePresenter to Dagger's Factory contract. A model is drawn from
 * exploreModelProvider and given to the module, which adds its RelationActivity. The static
 * providePresenter lets a component supply a model directly without creating a factory.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.relation.RelationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelationModule_ProvidePresenterFactory
    implements Factory<RelationPresenter> {
  private final RelationModule module;

  private final Provider<ExploreModel> exploreModelProvider;

  public RelationModule_ProvidePresenterFactory(
      RelationModule module, Provider<ExploreModel> exploreModelProvider) {
    this.module = module;
    this.exploreModelProvider = exploreModelProvider;
  }

  @Override
  public RelationPresenter get() {
    // Each get draws a model from the provider again and builds a new presenter around it.
    return providePresenter(module, exploreModelProvider.get());
  }

  public static RelationModule_ProvidePresenterFactory create(
      RelationModule module, Provider<ExploreModel> exploreModelProvider) {
    return new RelationModule_ProvidePresenterFactory(module, exploreModelProvider);
  }

  public static RelationPresenter providePresenter(RelationModule instance, ExploreModel exploreModel) {
    // Rejects a null presenter with NullPointerException, so injection never assigns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(exploreModel));
  }
}
