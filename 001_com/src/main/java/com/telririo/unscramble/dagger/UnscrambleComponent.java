/*
 * Application-scoped component that takes Gson and DaoSession from AppComponent and uses
 * UnscrambleModule to expose one UnscrambleRepositoryManager.
 */
package com.telririo.unscramble.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class, modules = UnscrambleModule.class)
public interface UnscrambleComponent {

    UnscrambleRepositoryManager getManager();
}
