/*
 * Injects a LoginByAccountActivity with its presenter. The Builder needs both a
 * LoginByAccountModule, which holds the activity, and a built LoginComponent; build() fails if
 * either is missing. Each inject call builds a fresh chain: it fetches the repository manager from
 * LoginComponent, wraps it in a new LoginModel and passes that to a new LoginByAccountPresenter.
 * BaseActivity_MembersInjector then stores the presenter in the activity. Nothing is cached here,
 * so repeated inject calls give distinct models and presenters.
 */
package com.telririo.login.dagger.login;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.login.dagger.LoginComponent;
import com.telririo.login.dagger.LoginModel;
import com.telririo.login.mvp.account.LoginByAccountActivity;
import com.telririo.login.mvp.account.LoginByAccountPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginByAccountComponent {
  private DaggerLoginByAccountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginByAccountModule loginByAccountModule;

    private LoginComponent loginComponent;

    private Builder() {
    }

    public Builder loginByAccountModule(LoginByAccountModule loginByAccountModule) {
      this.loginByAccountModule = Preconditions.checkNotNull(loginByAccountModule);
      return this;
    }

    public Builder loginComponent(LoginComponent loginComponent) {
      this.loginComponent = Preconditions.checkNotNull(loginComponent);
      return this;
    }

    public LoginByAccountComponent build() {
      // No default module is made here, unlike in LoginComponent's builder, because
      // LoginByAccountModule can only be built with an activity.
      Preconditions.checkBuilderRequirement(loginByAccountModule, LoginByAccountModule.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      return new LoginByAccountComponentImpl(loginByAccountModule, loginComponent);
    }
  }

  private static final class LoginByAccountComponentImpl implements LoginByAccountComponent {
    private final LoginByAccountComponentImpl loginByAccountComponentImpl = this;

    private final LoginByAccountModule loginByAccountModule;

    private final LoginComponent loginComponent;

    private LoginByAccountComponentImpl(LoginByAccountModule loginByAccountModuleParam,
        LoginComponent loginComponentParam) {

      this.loginByAccountModule = loginByAccountModuleParam;
      this.loginComponent = loginComponentParam;
    }

    @Override
    public void inject(LoginByAccountActivity loginByAccountActivity) {
      injectLoginByAccountActivity(loginByAccountActivity);
    }

    private LoginModel loginModel() {
      // A null result from getMainStoreManager is rejected here before a LoginModel is created
      // around it.
      return LoginByAccountModule_ProvideOrderModelFactory.provideOrderModel(loginByAccountModule, Preconditions.checkNotNullFromComponent(loginComponent.getMainStoreManager()));
    }

    private LoginByAccountPresenter loginByAccountPresenter() {
      return LoginByAccountModule_ProvideOrderPresenterFactory.provideOrderPresenter(loginByAccountModule, loginModel());
    }

    private LoginByAccountActivity injectLoginByAccountActivity(
        LoginByAccountActivity instance) {
      // The activity has no presenter until this runs, so inject must be called before any
      // activity code reads the presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, loginByAccountPresenter());
      return instance;
    }
  }
}
