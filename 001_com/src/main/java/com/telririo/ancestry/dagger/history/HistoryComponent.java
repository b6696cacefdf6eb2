/*
 * Declares an activity-scoped injector for HistoryEventActivity. It takes the model from
 * AncestryComponent and its bindings from HistoryEventModule.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.history.HistoryEventActivity;
import com.telririo.commonlibrary.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AncestryComponent.class,
        modules = HistoryEventModule.class
)
public interface HistoryComponent {

    void inject(HistoryEventActivity historyEventActivity);
}
