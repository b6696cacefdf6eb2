/*
 * Declares the per-activity graph that injects LoginByMobileActivity, using LoginComponent's
 * repository manager and LoginByMobileModule's model and presenter bindings.
 */
package com.telririo.login.dagger.login;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.login.dagger.LoginComponent;
import com.telririo.login.mvp.phone.LoginByMobileActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = LoginComponent.class, modules = LoginByMobileModule.class)
public interface LoginByMobileComponent {

  void inject(LoginByMobileActivity loginByMobileActivity);

}
