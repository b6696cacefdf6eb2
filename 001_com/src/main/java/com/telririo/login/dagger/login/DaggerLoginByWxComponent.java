/*
 * Injects WXEntryActivity with a LoginPresenter. The Builder requires a LoginByWxModule and a
 * built LoginComponent, and build() fails if either is missing. Each inject call takes the
 * repository manager from LoginComponent, wraps it in a new LoginModel, builds a LoginPresenter
 * from that model and sets it on the activity through BaseActivity_MembersInjector. Nothing is
 * cached, so each inject call yields new objects.
 */
package com.telririo.login.dagger.login;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.wxapi.LoginPresenter;
import com.telririo.future.wxapi.WXEntryActivity;
import com.telririo.login.dagger.LoginComponent;
import com.telririo.login.dagger.LoginModel;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginByWxComponent {
  private DaggerLoginByWxComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginByWxModule loginByWxModule;

    private LoginComponent loginComponent;

    private Builder() {
    }

    public Builder loginByWxModule(LoginByWxModule loginByWxModule) {
      this.loginByWxModule = Preconditions.checkNotNull(loginByWxModule);
      return this;
    }

    public Builder loginComponent(LoginComponent loginComponent) {
      this.loginComponent = Preconditions.checkNotNull(loginComponent);
      return this;
    }

    public LoginByWxComponent build() {
      // No default module is created; the caller must pass a LoginByWxModule explicitly.
      Preconditions.checkBuilderRequirement(loginByWxModule, LoginByWxModule.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      return new LoginByWxComponentImpl(loginByWxModule, loginComponent);
    }
  }

  private static final class LoginByWxComponentImpl implements LoginByWxComponent {
    private final LoginByWxComponentImpl loginByWxComponentImpl = this;

    private final LoginByWxModule loginByWxModule;

    private final LoginComponent loginComponent;

    private LoginByWxComponentImpl(LoginByWxModule loginByWxModuleParam,
        LoginComponent loginComponentParam) {

      this.loginByWxModule = loginByWxModuleParam;
      this.loginComponent = loginComponentParam;
    }

    @Override
    public void inject(WXEntryActivity wxEntryActivity) {
      injectWXEntryActivity(wxEntryActivity);
    }

    private LoginModel loginModel() {
      // A null repository manager from LoginComponent fails here with an exception instead of
      // being passed into the model.
      return LoginByWxModule_ProvideOrderModelFactory.provideOrderModel(loginByWxModule, Preconditions.checkNotNullFromComponent(loginComponent.getMainStoreManager()));
    }

    private LoginPresenter loginPresenter() {
      return LoginByWxModule_ProvideOrderPresenterFactory.provideOrderPresenter(loginByWxModule, loginModel());
    }

    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      // The presenter field stays unset until this call, so injection has to happen before the
      // activity relies on it.
      BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
      return instance;
    }
  }
}
