/*
 * Declares the activity-scoped Dagger component for the verification-code screen. It draws on
 * LoginComponent and ValidateCodeModule to inject VerificationCodeActivity, and
 * DaggerValidateCodeComponent implements it.
 */
package com.telririo.login.dagger.validateCode;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.login.dagger.LoginComponent;
import com.telririo.login.mvp.validatecode.VerificationCodeActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = LoginComponent.class,
    modules = ValidateCodeModule.class
)
public interface ValidateCodeComponent {
    void inject(VerificationCodeActivity activity);
}
