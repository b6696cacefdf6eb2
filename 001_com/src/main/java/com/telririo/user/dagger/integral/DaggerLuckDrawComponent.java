/*
 * Builds the LuckDrawComponent, which sets a LuckDrawActivity's presenter. After the Builder
 * receives a LuckDrawModule and a UserComponent, build returns the component. Inject then takes
 * the repository manager from UserComponent and turns it into a UserModel and then a
 * LuckDrawPresenter, both made by LuckDrawModule through its factory classes. The presenter is
 * written into the activity via BaseActivity_MembersInjector.
 */
package com.telririo.user.dagger.integral;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.luckdraw.LuckDrawActivity;
import com.telririo.user.mvp.integral.luckdraw.LuckDrawPresenter;

import dagger.internal.Preconditions;

public final class DaggerLuckDrawComponent {
  private DaggerLuckDrawComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LuckDrawModule luckDrawModule;

    private UserComponent userComponent;

    private Builder() {
    }

    /**
     * The setters reject null at once, but a setter that was never called is only caught when
     * build runs.
     */
    public Builder luckDrawModule(LuckDrawModule luckDrawModule) {
      this.luckDrawModule = Preconditions.checkNotNull(luckDrawModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public LuckDrawComponent build() {
      Preconditions.checkBuilderRequirement(luckDrawModule, LuckDrawModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new LuckDrawComponentImpl(luckDrawModule, userComponent);
    }
  }

  private static final class LuckDrawComponentImpl implements LuckDrawComponent {
    private final LuckDrawComponentImpl luckDrawComponentImpl = this;

    private final LuckDrawModule luckDrawModule;

    private final UserComponent userComponent;

    private LuckDrawComponentImpl(LuckDrawModule luckDrawModuleParam,
        UserComponent userComponentParam) {
      this.luckDrawModule = luckDrawModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // Takes the manager from UserComponent on each call and throws if it is null. A new model is
      // built every time, with no caching.
      return LuckDrawModule_ProvideModelFactory.provideModel(luckDrawModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private LuckDrawPresenter luckDrawPresenter() {
      return LuckDrawModule_ProvidePresenterFactory.providePresenter(luckDrawModule, userModel());
    }

    @Override
    public void inject(LuckDrawActivity activity) {
      injectLuckDrawActivity(activity);
    }

    /**
     * Each inject call creates one model and one presenter and hands that presenter to the
     * activity.
     */
    private LuckDrawActivity injectLuckDrawActivity(LuckDrawActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, luckDrawPresenter());
      return instance;
    }
  }
}
