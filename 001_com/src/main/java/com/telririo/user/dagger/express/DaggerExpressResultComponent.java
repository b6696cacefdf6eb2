/*
 * Supplies an ExpressResultActivity with an ExpressResultPresenter. The flow matches the other
 * express components, but the presenter type here is ExpressResultPresenter. The Builder collects
 * an ExpressResultModule and a UserComponent, and build() rejects either one if it is missing. On
 * inject, the repository manager from the UserComponent goes through the module to become a
 * UserModel. That model then becomes an ExpressResultPresenter, which is assigned to the activity.
 * Each inject call makes fresh instances, because no binding is held.
 */
package com.telririo.user.dagger.express;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.express.ExpressResultActivity;
import com.telririo.user.mvp.express.ExpressResultPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerExpressResultComponent {
  private DaggerExpressResultComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExpressResultModule expressResultModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder expressResultModule(ExpressResultModule expressResultModule) {
      // Passing null throws NullPointerException at once, leaving the builder unchanged.
      this.expressResultModule = Preconditions.checkNotNull(expressResultModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ExpressResultComponent build() {
      // If either setter was never called, build() throws IllegalStateException instead of
      // returning a component with a null part.
      Preconditions.checkBuilderRequirement(expressResultModule, ExpressResultModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ExpressResultComponentImpl(expressResultModule, userComponent);
    }
  }

  private static final class ExpressResultComponentImpl implements ExpressResultComponent {
    private final ExpressResultModule expressResultModule;

    private final UserComponent userComponent;

    private final ExpressResultComponentImpl expressResultComponentImpl = this;

    private ExpressResultComponentImpl(ExpressResultModule expressResultModuleParam,
        UserComponent userComponentParam) {
      this.expressResultModule = expressResultModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // The repository manager must be non-null; a null result throws here instead of being handed
      // to the module.
      return ExpressResultModule_ProvideUserModelFactory.provideUserModel(expressResultModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private ExpressResultPresenter expressResultPresenter() {
      // Chains through userModel(), so the result presenter always gets a new UserModel built from
      // the current repository manager.
      return ExpressResultModule_ProvidePresenterFactory.providePresenter(expressResultModule, userModel());
    }

    @Override
    public void inject(ExpressResultActivity object) {
      injectExpressResultActivity(object);
    }

    private ExpressResultActivity injectExpressResultActivity(ExpressResultActivity instance) {
      // The presenter is stored on the activity's mPresenter member, and the same instance is
      // returned.
      BaseActivity_MembersInjector.injectMPresenter(instance, expressResultPresenter());
      return instance;
    }
  }
}
