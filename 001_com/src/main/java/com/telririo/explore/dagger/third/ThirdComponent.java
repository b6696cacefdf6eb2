/*
 * Declares the injector for ThirdToolActivity, combining ThirdModule's bindings with the
 * repository manager that ExploreComponent exposes.
 */
package com.telririo.explore.dagger.third;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.third.ThirdToolActivity;

import dagger.Component;

@PerActivity
@Component(modules = ThirdModule.class,dependencies = ExploreComponent.class)
public interface ThirdComponent {
    void inject(ThirdToolActivity activity);

}
