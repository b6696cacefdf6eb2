/*
 * Dagger component that depends on AppComponent for shared objects and uses UserModule to expose
 * one application-scoped UserRepositoryManager.
 */
package com.telririo.user.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = {AppComponent.class}, modules = {UserModule.class})
public interface UserComponent {
    UserRepositoryManager getRepositoryManager();
}
