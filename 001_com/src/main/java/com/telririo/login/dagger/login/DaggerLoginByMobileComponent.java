/*
 * Injects a LoginByMobileActivity with its presenter. The Builder needs a LoginByMobileModule,
 * which holds the activity, and a built LoginComponent; build() fails if either is missing. On
 * each inject call, the repository manager from LoginComponent is wrapped in a new LoginModel and
 * handed to a new LoginByMobilePresenter. BaseActivity_MembersInjector then sets that presenter on
 * the activity. No scoping is applied here, so every inject call creates new model and presenter
 * objects.
 */
package com.telririo.login.dagger.login;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.login.dagger.LoginComponent;
import com.telririo.login.dagger.LoginModel;
import com.telririo.login.mvp.phone.LoginByMobileActivity;
import com.telririo.login.mvp.phone.LoginByMobilePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginByMobileComponent {
  private DaggerLoginByMobileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginByMobileModule loginByMobileModule;

    private LoginComponent loginComponent;

    private Builder() {
    }

    public Builder loginByMobileModule(LoginByMobileModule loginByMobileModule) {
      this.loginByMobileModule = Preconditions.checkNotNull(loginByMobileModule);
      return this;
    }

    public Builder loginComponent(LoginComponent loginComponent) {
      this.loginComponent = Preconditions.checkNotNull(loginComponent);
      return this;
    }

    public LoginByMobileComponent build() {
      // Both requirements are checked, with no defaults, because the module can only be created
      // with its activity.
      Preconditions.checkBuilderRequirement(loginByMobileModule, LoginByMobileModule.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      return new LoginByMobileComponentImpl(loginByMobileModule, loginComponent);
    }
  }

  private static final class LoginByMobileComponentImpl implements LoginByMobileComponent {
    private final LoginByMobileComponentImpl loginByMobileComponentImpl = this;

    private final LoginByMobileModule loginByMobileModule;

    private final LoginComponent loginComponent;

    private LoginByMobileComponentImpl(LoginByMobileModule loginByMobileModuleParam,
        LoginComponent loginComponentParam) {

      this.loginByMobileModule = loginByMobileModuleParam;
      this.loginComponent = loginComponentParam;
    }

    @Override
    public void inject(LoginByMobileActivity loginByMobileActivity) {
      injectLoginByMobileActivity(loginByMobileActivity);
    }

    private LoginModel loginModel() {
      // Rejects a null manager from LoginComponent before building the model, so the presenter
      // never gets a model over null.
      return LoginByMobileModule_ProvideOrderModelFactory.provideOrderModel(loginByMobileModule, Preconditions.checkNotNullFromComponent(loginComponent.getMainStoreManager()));
    }

    private LoginByMobilePresenter loginByMobilePresenter() {
      return LoginByMobileModule_ProvideOrderPresenterFactory.provideOrderPresenter(loginByMobileModule, loginModel());
    }

    private LoginByMobileActivity injectLoginByMobileActivity(
        LoginByMobileActivity instance) {
      // Until this runs, the activity's presenter is unset, so inject must come before the
      // activity uses it.
      BaseActivity_MembersInjector.injectMPresenter(instance, loginByMobilePresenter());
      return instance;
    }
  }
}
