/*
 * Declares the per-fragment injector for ExploreFragment, combining ExploreModule with the
 * repository manager supplied by MainPageComponent.
 */
package com.telririo.future.main.dagger.explore;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.explore.ExploreFragment;

import dagger.Component;

@PerFragment
@Component(modules = ExploreModule.class, dependencies = MainPageComponent.class)
public interface ExploreComponent {
    void inject(ExploreFragment fragment);
}
