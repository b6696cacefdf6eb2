/*
 * Component that exposes one ExploreRepositoryManager per instance, built from ExploreModule plus
 * Gson and DaoSession taken from AppComponent.
 */
package com.telririo.explore.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class, modules = ExploreModule.class)
public interface ExploreComponent {
    ExploreRepositoryManager getManager();
}
