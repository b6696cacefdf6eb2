/*
 * Declares a per-application component that takes Gson and DaoSession from AppComponent and
 * exposes only the repository manager to dependents.
 */
package com.telririo.future.main.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@Component(
        modules = MainPageModule.class,
        dependencies = AppComponent.class
)
@PerApplication
public interface MainPageComponent {
    MainRepositoryManager getRepositoryManager();
}
