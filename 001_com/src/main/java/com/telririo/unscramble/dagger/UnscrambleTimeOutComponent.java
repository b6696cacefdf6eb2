/*
 * Declares an application-scoped Dagger component that depends on AppComponent and exposes the
 * UnscrambleRepositoryManager built by UnscrambleTimeOutModule.
 */
package com.telririo.unscramble.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class, modules = UnscrambleTimeOutModule.class)
public interface UnscrambleTimeOutComponent {
    UnscrambleRepositoryManager getManager();
}
