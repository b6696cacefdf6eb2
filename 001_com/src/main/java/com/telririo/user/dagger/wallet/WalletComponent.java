/*
 * Declares the per-activity wallet graph. It takes shared objects from UserComponent, takes
 * bindings from WalletModule, and injects a WalletActivity.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.wallet.WalletActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = UserComponent.class,
  modules = WalletModule.class
)
public interface WalletComponent {
  void inject(WalletActivity walletActivity);
}
