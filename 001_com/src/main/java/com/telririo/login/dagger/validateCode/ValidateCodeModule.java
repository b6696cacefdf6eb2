/*
 * Provides the verification-code screen's model and presenter. Its LoginModel wraps the
 * LoginRepositoryManager taken from the graph. The presenter is built from the activity captured
 * at construction plus that model, so one module instance is bound to a single activity.
 */
package com.telririo.login.dagger.validateCode;

import com.telririo.login.dagger.LoginModel;
import com.telririo.login.dagger.LoginRepositoryManager;
import com.telririo.login.mvp.validatecode.ValidateCodePresenter;
import com.telririo.login.mvp.validatecode.VerificationCodeActivity;

import dagger.Provides;

@dagger.Module
public class ValidateCodeModule {
    private VerificationCodeActivity activity;

    public ValidateCodeModule(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Provides
    public LoginModel provideOrderModel(LoginRepositoryManager manager) {
        return new LoginModel(manager);
    }

    @Provides
    public ValidateCodePresenter provideOrderPresenter(LoginModel model) {
        return new ValidateCodePresenter(activity, model);
    }
}
