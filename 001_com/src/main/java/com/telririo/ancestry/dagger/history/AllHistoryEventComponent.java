/*
 * Declares an activity-scoped injector for AllHistoryEventActivity. It takes the model from
 * AncestryComponent and the presenter binding from AllHistoryEventModule.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.history.AllHistoryEventActivity;
import com.telririo.commonlibrary.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AncestryComponent.class,
        modules = AllHistoryEventModule.class
)
public interface AllHistoryEventComponent {

    void inject(AllHistoryEventActivity allHistoryEventActivity);

}
