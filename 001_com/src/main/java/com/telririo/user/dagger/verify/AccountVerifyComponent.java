/*
 * Declares the Dagger component that fills an AccountVerifyActivity, using AccountVerifyModule
 * plus bindings exposed by UserComponent.
 */
package com.telririo.user.dagger.verify;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.verify.AccountVerifyActivity;

import dagger.Component;

@PerActivity
@Component(modules = AccountVerifyModule.class, dependencies = UserComponent.class)
public interface AccountVerifyComponent {
    void inject(AccountVerifyActivity verifyActivity);
}
