/*
 * Declares the activity-scoped Dagger component that injects an AddFamilyMbrActivity using
 * AddFamilyModule and the bindings ExploreComponent exposes.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class, modules = AddFamilyModule.class)
public interface AddFamilyComponent {

    void inject(AddFamilyMbrActivity activity);

}
