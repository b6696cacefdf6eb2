/*
 * Implements ValidateCodeComponent. A Builder collects the module and the LoginComponent
 * dependency, and build() returns a private implementation that resolves bindings by calling the
 * static factory helpers directly. Injection builds the chain LoginComponent.getMainStoreManager()
 * to LoginModel to ValidateCodePresenter and stores the presenter on the activity. Nothing is
 * cached, so each inject call creates a new model and presenter.
 */
package com.telririo.login.dagger.validateCode;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.login.dagger.LoginComponent;
import com.telririo.login.dagger.LoginModel;
import com.telririo.login.mvp.validatecode.ValidateCodePresenter;
import com.telririo.login.mvp.validatecode.VerificationCodeActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerValidateCodeComponent {
  private DaggerValidateCodeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ValidateCodeModule validateCodeModule;

    private LoginComponent loginComponent;

    private Builder() {
    }

    public Builder validateCodeModule(ValidateCodeModule validateCodeModule) {
      // A null argument throws NullPointerException at once, so build() can only meet a field that
      // was never set.
      this.validateCodeModule = Preconditions.checkNotNull(validateCodeModule);
      return this;
    }

    public Builder loginComponent(LoginComponent loginComponent) {
      this.loginComponent = Preconditions.checkNotNull(loginComponent);
      return this;
    }

    /**
     * Both inputs are required. If either setter was never called, this throws
     * IllegalStateException naming the missing class rather than failing later during injection.
     */
    public ValidateCodeComponent build() {
      Preconditions.checkBuilderRequirement(validateCodeModule, ValidateCodeModule.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      return new ValidateCodeComponentImpl(validateCodeModule, loginComponent);
    }
  }

  private static final class ValidateCodeComponentImpl implements ValidateCodeComponent {
    private final ValidateCodeModule validateCodeModule;

    private final LoginComponent loginComponent;

    private final ValidateCodeComponentImpl validateCodeComponentImpl = this;

    private ValidateCodeComponentImpl(ValidateCodeModule validateCodeModuleParam,
        LoginComponent loginComponentParam) {
      this.validateCodeModule = validateCodeModuleParam;
      this.loginComponent = loginComponentParam;
    }

    private LoginModel loginModel() {
      // The parent component's manager is null-checked first, so a LoginComponent returning null
      // fails here instead of producing a model around null.
      return ValidateCodeModule_ProvideOrderModelFactory.provideOrderModel(validateCodeModule, Preconditions.checkNotNullFromComponent(loginComponent.getMainStoreManager()));
    }

    private ValidateCodePresenter validateCodePresenter() {
      return ValidateCodeModule_ProvideOrderPresenterFactory.provideOrderPresenter(validateCodeModule, loginModel());
    }

    @Override
    public void inject(VerificationCodeActivity verificationCodeActivity) {
      injectVerificationCodeActivity(verificationCodeActivity);
    }

    private VerificationCodeActivity injectVerificationCodeActivity(
        VerificationCodeActivity instance) {
      // The presenter is written through BaseActivity's generated member injector, and a fresh one
      // is built on every injection.
      BaseActivity_MembersInjector.injectMPresenter(instance, validateCodePresenter());
      return instance;
    }
  }
}
