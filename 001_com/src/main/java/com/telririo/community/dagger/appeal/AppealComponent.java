/*
 * Dagger component that injects an AppealActivity, drawing bindings from AppealModule and the
 * repository manager from the CommunityComponent dependency.
 */
package com.telririo.community.dagger.appeal;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.mvp.appeal.AppealActivity;

import dagger.Component;

@PerActivity
@Component(modules = AppealModule.class, dependencies = CommunityComponent.class)
public interface AppealComponent {
    void inject(AppealActivity appealActivity);
}
