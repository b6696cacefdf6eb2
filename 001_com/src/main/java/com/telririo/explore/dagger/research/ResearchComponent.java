/*
 * Declares the injector for ResearchListFragment, drawing its bindings from ResearchModule and
 * from the repository manager that ExploreComponent exposes.
 */
package com.telririo.explore.dagger.research;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.research.ResearchListFragment;

import dagger.Component;

@PerActivity
@Component(modules = ResearchModule.class, dependencies = ExploreComponent.class)
public interface ResearchComponent {
    void inject(ResearchListFragment fragment);
}
