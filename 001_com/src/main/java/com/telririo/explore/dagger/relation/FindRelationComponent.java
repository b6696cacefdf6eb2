/*
 * Declares the activity-scoped Dagger component that injects a FindRelationActivity from
 * FindRelationModule and the bindings of ExploreComponent.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.relation.FindRelationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class, modules = FindRelationModule.class)
public interface FindRelationComponent {

    void inject(FindRelationActivity activity);

}
