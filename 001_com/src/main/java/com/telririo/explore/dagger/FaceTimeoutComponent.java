/*
 * Component exposing an ExploreRepositoryManager backed by FaceTimeoutModule, with Gson and
 * DaoSession taken from AppComponent.
 */
package com.telririo.explore.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class, modules = FaceTimeoutModule.class)
public interface FaceTimeoutComponent {
    ExploreRepositoryManager getManager();
}
