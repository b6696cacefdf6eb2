/*
 * Builds the object graph for the wallet screen. A Builder collects a WalletModule and a
 * UserComponent, and build() wraps them in a WalletComponentImpl. Each inject call asks the
 * UserComponent for its repository manager, turns it into a new UserModel through the module,
 * builds a WalletPresenter from that model and stores it on the activity. Nothing is cached, so
 * every inject call creates a fresh model and presenter.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.wallet.WalletActivity;
import com.telririo.user.mvp.wallet.WalletPresenter;

import dagger.internal.Preconditions;

public final class DaggerWalletComponent {
  private DaggerWalletComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WalletModule walletModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder walletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    /**
     * Throws if either setter was skipped. The setters already reject null, so once both checks
     * pass, both references are non-null.
     */
    public WalletComponent build() {
      Preconditions.checkBuilderRequirement(walletModule, WalletModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new WalletComponentImpl(walletModule, userComponent);
    }
  }

  private static final class WalletComponentImpl implements WalletComponent {
    private final WalletModule walletModule;

    private final UserComponent userComponent;

    private final WalletComponentImpl walletComponentImpl = this;

    private WalletComponentImpl(WalletModule walletModuleParam,
        UserComponent userComponentParam) {
      this.walletModule = walletModuleParam;
      this.userComponent = userComponentParam;

    }

    private UserModel userModel() {
      // checkNotNullFromComponent throws if the parent UserComponent returns a null repository
      // manager, so the module never receives null.
      return WalletModule_ProvideUserModelFactory.provideUserModel(walletModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private WalletPresenter walletPresenter() {
      return WalletModule_ProvidePresenterFactory.providePresenter(walletModule, userModel());
    }

    @Override
    public void inject(WalletActivity walletActivity) {
      injectWalletActivity(walletActivity);
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
      // The presenter is built before it is stored, so a failure anywhere in the model or
      // presenter chain leaves the activity's presenter unset.
      BaseActivity_MembersInjector.injectMPresenter(instance, walletPresenter());
      return instance;
    }
  }
}
