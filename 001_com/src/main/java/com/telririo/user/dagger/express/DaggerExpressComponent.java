/*
 * Wires an ExpressActivity to a new ExpressPresenter. The Builder must receive an ExpressModule
 * and a UserComponent before build(), which refuses to continue if either is missing. On inject,
 * the repository manager from the UserComponent becomes a UserModel through the module, and that
 * model becomes a presenter. The presenter is set on the activity through
 * BaseActivity_MembersInjector. Nothing is cached, so a second inject call builds a second model
 * and presenter.
 */
package com.telririo.user.dagger.express;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.express.ExpressActivity;
import com.telririo.user.mvp.express.ExpressPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerExpressComponent {
  private DaggerExpressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExpressModule expressModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder expressModule(ExpressModule expressModule) {
      // A null argument throws immediately rather than being stored and reported later.
      this.expressModule = Preconditions.checkNotNull(expressModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ExpressComponent build() {
      // Each check throws IllegalStateException when its setter was skipped, so no half-configured
      // implementation is ever created.
      Preconditions.checkBuilderRequirement(expressModule, ExpressModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ExpressComponentImpl(expressModule, userComponent);
    }
  }

  private static final class ExpressComponentImpl implements ExpressComponent {
    private final ExpressModule expressModule;

    private final UserComponent userComponent;

    private final ExpressComponentImpl expressComponentImpl = this;

    private ExpressComponentImpl(ExpressModule expressModuleParam,
        UserComponent userComponentParam) {
      this.expressModule = expressModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // checkNotNullFromComponent turns a null repository manager into a NullPointerException at
      // this point.
      return ExpressModule_ProvideUserModelFactory.provideUserModel(expressModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private ExpressPresenter expressPresenter() {
      return ExpressModule_ProvidePresenterFactory.providePresenter(expressModule, userModel());
    }

    @Override
    public void inject(ExpressActivity object) {
      injectExpressActivity(object);
    }

    private ExpressActivity injectExpressActivity(ExpressActivity instance) {
      // The presenter is created at this moment and written to the activity's mPresenter member;
      // the same activity object is returned.
      BaseActivity_MembersInjector.injectMPresenter(instance, expressPresenter());
      return instance;
    }
  }
}
