/*
 * Declares the activity-scoped Dagger component that injects a RelationActivity using
 * RelationModule and ExploreComponent's bindings.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.relation.RelationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class, modules = RelationModule.class)
public interface RelationComponent {

    void inject(RelationActivity activity);

}
