/*
 * Builds the object graph that gives an ExpressCheckActivity its ExpressPresenter. A caller gets a
 * Builder from builder(), supplies both an ExpressCheckModule and a UserComponent, and then calls
 * build(). On inject, the private implementation takes the repository manager from the
 * UserComponent and turns it into a UserModel through the module. It wraps that model in a
 * presenter and stores the presenter on the activity. Nothing is cached, so every inject call
 * creates a new UserModel and a new presenter.
 */
package com.telririo.user.dagger.express;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.express.ExpressCheckActivity;
import com.telririo.user.mvp.express.ExpressPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerExpressCheckComponent {
  private DaggerExpressCheckComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExpressCheckModule expressCheckModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder expressCheckModule(ExpressCheckModule expressCheckModule) {
      // checkNotNull throws at once on null, so a null module fails here at the setter instead of
      // later in build().
      this.expressCheckModule = Preconditions.checkNotNull(expressCheckModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ExpressCheckComponent build() {
      // Both required parts are checked before construction; if either setter was never called,
      // build() throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(expressCheckModule, ExpressCheckModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ExpressCheckComponentImpl(expressCheckModule, userComponent);
    }
  }

  private static final class ExpressCheckComponentImpl implements ExpressCheckComponent {
    private final ExpressCheckModule expressCheckModule;

    private final UserComponent userComponent;

    private final ExpressCheckComponentImpl expressCheckComponentImpl = this;

    private ExpressCheckComponentImpl(ExpressCheckModule expressCheckModuleParam,
        UserComponent userComponentParam) {
      this.expressCheckModule = expressCheckModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // A null repository manager from the UserComponent throws NullPointerException here, before
      // it reaches the UserModel.
      return ExpressCheckModule_ProvideUserModelFactory.provideUserModel(expressCheckModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private ExpressPresenter expressPresenter() {
      // userModel() is called afresh each time, so each presenter receives its own UserModel
      // instance.
      return ExpressCheckModule_ProvidePresenterFactory.providePresenter(expressCheckModule, userModel());
    }

    @Override
    public void inject(ExpressCheckActivity object) {
      injectExpressCheckActivity(object);
    }

    private ExpressCheckActivity injectExpressCheckActivity(ExpressCheckActivity instance) {
      // Assigns the presenter to the activity's mPresenter member. The call must happen before the
      // activity uses its presenter, or the activity finds no presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, expressPresenter());
      return instance;
    }
  }
}
