/*
 * Declares the per-activity Dagger graph that injects a CompareFragment, relying on
 * ExploreComponent for the repository manager.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.compare.CompareFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class
        , modules = CompareModule.class)
public interface CompareComponent {
    void inject(CompareFragment compareFragment);
}
