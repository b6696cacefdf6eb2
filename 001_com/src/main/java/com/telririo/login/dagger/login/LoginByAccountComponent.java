/*
 * Declares the per-activity graph that injects LoginByAccountActivity, combining LoginComponent's
 * repository manager with LoginByAccountModule's model and presenter bindings.
 */
package com.telririo.login.dagger.login;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.login.dagger.LoginComponent;
import com.telririo.login.mvp.account.LoginByAccountActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = LoginComponent.class, modules = LoginByAccountModule.class)
public interface LoginByAccountComponent {

  void inject(LoginByAccountActivity loginByAccountActivity);
}
