/*
 * Builds the injector for the rebate detail screen. The builder takes a RebateDetailModule and a
 * UserComponent and refuses to build until both are set. Each inject call builds an
 * InvitePresenter over a UserModel wrapping the UserComponent's repository manager and assigns it
 * to the activity's presenter field. This is the same presenter type the invite home screen uses.
 */
package com.telririo.user.dagger.invite;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.invite.InvitePresenter;
import com.telririo.user.mvp.invite.RebateDetailActivity;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerRebateDetailComponent {

  private DaggerRebateDetailComponent() {}

  /**
   * Every call hands out an independent builder with both fields unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private UserComponent userComponent;
    private RebateDetailModule rebateDetailModule;

    private Builder() {}

    public Builder rebateDetailModule(RebateDetailModule rebateDetailModule) {
      // A null module throws NullPointerException at this call, before build is reached.
      this.rebateDetailModule = Preconditions.checkNotNull(rebateDetailModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public RebateDetailComponent build() {
      // Throws IllegalStateException for the first unset requirement, module first and component
      // second. Setter order itself is free.
      Preconditions.checkBuilderRequirement(rebateDetailModule, RebateDetailModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new RebateDetailComponentImpl(rebateDetailModule, userComponent);
    }
  }

  private static final class RebateDetailComponentImpl implements RebateDetailComponent {
    private final RebateDetailComponentImpl rebateDetailComponentImpl = this;
    private final RebateDetailModule rebateDetailModule;
    private final UserComponent userComponent;

    private RebateDetailComponentImpl(RebateDetailModule rebateDetailModuleParam, UserComponent userComponentParam) {
      this.rebateDetailModule = rebateDetailModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Each call fetches the repository manager from userComponent again and builds a new UserModel
     * over it. If the component returns null, NullPointerException is thrown here.
     */
    private UserModel userModel() {
      return RebateDetailModule_ProvideModelFactory.provideModel(
          rebateDetailModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private InvitePresenter invitePresenter() {
      return RebateDetailModule_ProvidePresenterFactory.providePresenter(
          rebateDetailModule, userModel());
    }

    @Override
    public void inject(RebateDetailActivity rebateDetailActivity) {
      // Goes through injectRebateDetailActivity, which calls invitePresenter and then userModel.
      // No object survives between inject calls.
      injectRebateDetailActivity(rebateDetailActivity);
    }

    private RebateDetailActivity injectRebateDetailActivity(RebateDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, invitePresenter());
      return instance;
    }
  }
}
