/*
 * Declares an activity-scoped injector for EditHistoryActivity. It draws the model from
 * AncestryComponent and the presenter from EditHistoryModule.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.history.EditHistoryActivity;
import com.telririo.commonlibrary.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AncestryComponent.class,
        modules = EditHistoryModule.class
)
public interface EditHistoryComponent {

    void inject(EditHistoryActivity editHistoryActivity);

}
