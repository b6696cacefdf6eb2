/*
 * Declares an activity-scoped Dagger component that takes bindings from LoginComponent and
 * LoginByWxModule to fill WXEntryActivity's injected members.
 */
package com.telririo.login.dagger.login;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.future.wxapi.WXEntryActivity;
import com.telririo.login.dagger.LoginComponent;

import dagger.Component;

@PerActivity
@Component(
    dependencies = LoginComponent.class,
    modules = LoginByWxModule.class
)
public interface LoginByWxComponent {
  void inject(WXEntryActivity wxEntryActivity);
}
