/*
 * Implements FindRelationComponent from a FindRelationModule and an ExploreComponent, both of
 * which must be set through the Builder. Injecting a FindRelationActivity pulls the repository
 * manager from ExploreComponent, wraps it in a new ExploreModel, and has the module build a
 * RelationPresenter around it. That presenter then goes to the activity through
 * BaseActivity_MembersInjector. No instance is kept, so the scope annotation on the interface does
 * not make repeated injections share objects.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.relation.FindRelationActivity;
import com.telririo.explore.mvp.relation.RelationPresenter;

import dagger.internal.Preconditions;

public final class DaggerFindRelationComponent {
  private DaggerFindRelationComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class FindRelationComponentImpl implements FindRelationComponent {
    private final FindRelationComponentImpl findRelationComponentImpl = this;

    private final FindRelationModule findRelationModule;

    private final ExploreComponent exploreComponent;

    /**
     * Each call asks ExploreComponent for the manager again and builds a separate model. A null
     * manager raises NullPointerException at this point.
     */
    private ExploreModel exploreModel() {
      return FindRelationModule_ProvideModelFactory.provideModel(
          findRelationModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private RelationPresenter relationPresenter() {
      // The module constructs the presenter with its stored FindRelationActivity, so this
      // component yields the same presenter type as RelationComponent but bound to a different
      // activity.
      return FindRelationModule_ProvidePresenterFactory.providePresenter(
          findRelationModule, exploreModel());
    }

    private FindRelationComponentImpl(FindRelationModule findRelationModuleParam, ExploreComponent exploreComponentParam) {
      this.findRelationModule = findRelationModuleParam;
      this.exploreComponent = exploreComponentParam;
    }


    @Override
    public void inject(FindRelationActivity activity) {
      injectFindRelationActivity(activity);
    }

    private FindRelationActivity injectFindRelationActivity(FindRelationActivity instance) {
      // The fresh presenter is passed to injectMPresenter. The returned instance is ignored by
      // inject.
      BaseActivity_MembersInjector.injectMPresenter(instance, relationPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private FindRelationModule findRelationModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder findRelationModule(FindRelationModule findRelationModule) {
      // Null is rejected here with NullPointerException.
      this.findRelationModule = Preconditions.checkNotNull(findRelationModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public FindRelationComponent build() {
      // Both requirements are checked before construction, and a missing one throws
      // IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(findRelationModule, FindRelationModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new FindRelationComponentImpl(findRelationModule, exploreComponent);
    }
  }
}
