/*
 * Declares an application-scoped login graph that takes shared objects from AppComponent and
 * exposes a LoginRepositoryManager.
 */
package com.telririo.login.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class, modules = LoginRegisterModule.class)
public interface LoginComponent {

  LoginRepositoryManager getMainStoreManager();
}
