/*
 * Declares the per-activity Dagger graph for ContrastDetailActivity, with ExploreComponent
 * supplying the repository manager.
 */
package com.telririo.explore.dagger.contrast;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class
        , modules = ContrastDetailModule.class)
public interface ContrastDetailComponent {
    void inject(ContrastDetailActivity contrastDetailActivity);
}
