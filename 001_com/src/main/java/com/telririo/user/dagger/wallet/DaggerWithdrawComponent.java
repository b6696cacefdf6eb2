/*
 * Builds the object graph for the withdraw screen. A Builder collects a WithdrawModule and a
 * UserComponent, and build() wraps them in a WithdrawComponentImpl. Each inject call fetches the
 * repository manager from the UserComponent and turns it into a new UserModel through the module.
 * It then builds a WalletPresenter for the WithdrawActivity and stores it on that activity through
 * BaseActivity_MembersInjector. No instance is kept between calls, so injecting twice creates two
 * models and two presenters.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.wallet.WalletPresenter;
import com.telririo.user.mvp.wallet.WithdrawActivity;

import dagger.internal.Preconditions;

public final class DaggerWithdrawComponent {
  private DaggerWithdrawComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WithdrawModule withdrawModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder withdrawModule(WithdrawModule withdrawModule) {
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    /**
     * Throws unless both withdrawModule and userComponent were supplied; either setter alone is
     * not enough to build.
     */
    public WithdrawComponent build() {
      Preconditions.checkBuilderRequirement(withdrawModule, WithdrawModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new WithdrawComponentImpl(withdrawModule, userComponent);
    }
  }

  private static final class WithdrawComponentImpl implements WithdrawComponent {
    private final WithdrawModule withdrawModule;

    private final UserComponent userComponent;

    private final WithdrawComponentImpl withdrawComponentImpl = this;

    private WithdrawComponentImpl(WithdrawModule withdrawModuleParam,
        UserComponent userComponentParam) {
      this.withdrawModule = withdrawModuleParam;
      this.userComponent = userComponentParam;

    }

    private UserModel userModel() {
      // Throws if the parent UserComponent hands back a null repository manager, before the module
      // is ever called.
      return WithdrawModule_ProvideUserModelFactory.provideUserModel(withdrawModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private WalletPresenter walletPresenter() {
      return WithdrawModule_ProvidePresenterFactory.providePresenter(withdrawModule, userModel());
    }

    @Override
    public void inject(WithdrawActivity walletActivity) {
      injectWithdrawActivity(walletActivity);
    }

    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
      // The presenter type is WalletPresenter even though the target is a WithdrawActivity,
      // because WithdrawModule's provider returns that type.
      BaseActivity_MembersInjector.injectMPresenter(instance, walletPresenter());
      return instance;
    }
  }
}
