/*
 * Declares the per-activity Dagger graph that injects a CompareActivity, pulling anything
 * CompareActModule cannot build from ExploreComponent.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.compare.CompareActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class
        , modules = CompareActModule.class)
public interface CompareActComponent {
    void inject(CompareActivity compareActivity);
}
