/*
 * Builds the IntegralComponent, which sets an IntegralActivity's presenter. A Builder must receive
 * an IntegralModule and a UserComponent, each rejected if null, before build. Inject then asks
 * UserComponent for the repository manager and has IntegralModule wrap it first in a UserModel and
 * then in an IntegralPresenter bound to the module's activity. The presenter is written in through
 * BaseActivity_MembersInjector.
 */
package com.telririo.user.dagger.integral;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.IntegralActivity;
import com.telririo.user.mvp.integral.IntegralPresenter;

import dagger.internal.Preconditions;

public final class DaggerIntegralComponent {
  private DaggerIntegralComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IntegralModule integralModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder integralModule(IntegralModule integralModule) {
      this.integralModule = Preconditions.checkNotNull(integralModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public IntegralComponent build() {
      // A missing module or component is caught here with an exception naming its class, instead
      // of failing later during injection.
      Preconditions.checkBuilderRequirement(integralModule, IntegralModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new IntegralComponentImpl(integralModule, userComponent);
    }
  }

  private static final class IntegralComponentImpl implements IntegralComponent {
    private final IntegralComponentImpl integralComponentImpl = this;

    private final IntegralModule integralModule;

    private final UserComponent userComponent;

    private IntegralComponentImpl(IntegralModule integralModuleParam,
        UserComponent userComponentParam) {
      this.integralModule = integralModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // The manager comes from UserComponent on each call, and a null one throws. The model is not
      // stored, so every call creates a new one.
      return IntegralModule_ProvideUserModelFactory.provideUserModel(integralModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private IntegralPresenter integralPresenter() {
      return IntegralModule_ProvidePresenterFactory.providePresenter(integralModule, userModel());
    }

    @Override
    public void inject(IntegralActivity activity) {
      injectIntegralActivity(activity);
    }

    private IntegralActivity injectIntegralActivity(IntegralActivity instance) {
      // The activity receives a new presenter on every inject call.
      BaseActivity_MembersInjector.injectMPresenter(instance, integralPresenter());
      return instance;
    }
  }
}
