/*
 * Builds the PrizeListComponent, which sets a PrizeListActivity's presenter. The Builder needs a
 * PrizeListModule and a UserComponent before build. Inject then takes the repository manager from
 * UserComponent, lets PrizeListModule turn it into a UserModel and then a LuckDrawPresenter, and
 * writes that presenter into the activity through BaseActivity_MembersInjector.
 */
package com.telririo.user.dagger.integral;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.luckdraw.LuckDrawPresenter;
import com.telririo.user.mvp.integral.luckdraw.PrizeListActivity;

import dagger.internal.Preconditions;

public final class DaggerPrizeListComponent {
  private DaggerPrizeListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PrizeListModule prizeListModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder prizeListModule(PrizeListModule prizeListModule) {
      this.prizeListModule = Preconditions.checkNotNull(prizeListModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public PrizeListComponent build() {
      // If a requirement is left unset, build fails with an exception naming the first missing
      // one, checked in this order.
      Preconditions.checkBuilderRequirement(prizeListModule, PrizeListModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new PrizeListComponentImpl(prizeListModule, userComponent);
    }
  }

  private static final class PrizeListComponentImpl implements PrizeListComponent {
    private final PrizeListComponentImpl prizeListComponentImpl = this;

    private final PrizeListModule prizeListModule;

    private final UserComponent userComponent;

    private PrizeListComponentImpl(PrizeListModule prizeListModuleParam,
        UserComponent userComponentParam) {
      this.prizeListModule = prizeListModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // Every call goes back to UserComponent for the manager and rejects a null one, so no model
      // is shared between injections.
      return PrizeListModule_ProvideModelFactory.provideModel(prizeListModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    /**
     * The prize list screen is given a LuckDrawPresenter, the same presenter type the luck draw
     * screen uses, but here it is made by PrizeListModule.
     */
    private LuckDrawPresenter luckDrawPresenter() {
      return PrizeListModule_ProvidePresenterFactory.providePresenter(prizeListModule, userModel());
    }

    @Override
    public void inject(PrizeListActivity activity) {
      injectPrizeListActivity(activity);
    }

    private PrizeListActivity injectPrizeListActivity(PrizeListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, luckDrawPresenter());
      return instance;
    }
  }
}
