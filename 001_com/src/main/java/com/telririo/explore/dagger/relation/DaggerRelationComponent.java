/*
 * Implements RelationComponent from a RelationModule and an ExploreComponent, both required by the
 * Builder. Injecting a RelationActivity follows one chain: the manager from ExploreComponent feeds
 * a new ExploreModel, the module combines that model with its activity into a RelationPresenter,
 * and BaseActivity_MembersInjector receives the presenter. Each injection builds its own presenter
 * and model, because no field caches them.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.relation.RelationActivity;
import com.telririo.explore.mvp.relation.RelationPresenter;

import dagger.internal.Preconditions;

public final class DaggerRelationComponent {
  private DaggerRelationComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class RelationComponentImpl implements RelationComponent {
    private final RelationComponentImpl relationComponentImpl = this;

    private final RelationModule relationModule;

    private final ExploreComponent exploreComponent;

    /**
     * Rebuilt on every call. If ExploreComponent returns null for the manager,
     * checkNotNullFromComponent throws before the model is made.
     */
    private ExploreModel exploreModel() {
      return RelationModule_ProvideModelFactory.provideModel(
          relationModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private RelationPresenter relationPresenter() {
      // A new presenter is built for each request, wrapping a model created just for it.
      return RelationModule_ProvidePresenterFactory.providePresenter(
          relationModule, exploreModel());
    }

    private RelationComponentImpl(RelationModule relationModuleParam, ExploreComponent exploreComponentParam) {
      this.relationModule = relationModuleParam;
      this.exploreComponent = exploreComponentParam;
    }


    @Override
    public void inject(RelationActivity activity) {
      injectRelationActivity(activity);
    }

    private RelationActivity injectRelationActivity(RelationActivity instance) {
      // The presenter reaches the activity through injectMPresenter. The return value exists only
      // for chaining.
      BaseActivity_MembersInjector.injectMPresenter(instance, relationPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private RelationModule relationModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder relationModule(RelationModule relationModule) {
      // A null module is rejected at once with NullPointerException.
      this.relationModule = Preconditions.checkNotNull(relationModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public RelationComponent build() {
      // If either setter was skipped, build throws IllegalStateException, so RelationComponentImpl
      // never receives a null dependency.
      Preconditions.checkBuilderRequirement(relationModule, RelationModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new RelationComponentImpl(relationModule, exploreComponent);
    }
  }
}
