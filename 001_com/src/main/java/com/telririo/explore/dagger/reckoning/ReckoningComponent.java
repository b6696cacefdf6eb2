/*
 * Declares an activity-scoped component that takes the repository manager from ExploreComponent
 * and uses ReckoningModule to inject a ReckoningActivity.
 */
package com.telririo.explore.dagger.reckoning;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.reckoning.ReckoningActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class,modules = ReckoningModule.class)
public interface ReckoningComponent {
    void inject(ReckoningActivity activity);
}
