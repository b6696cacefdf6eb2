/*
 * Declares the per-activity withdraw graph. It takes shared objects from UserComponent, takes
 * bindings from WithdrawModule, and injects a WithdrawActivity.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.wallet.WithdrawActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = UserComponent.class,
  modules = WithdrawModule.class
)
public interface WithdrawComponent {
  void inject(WithdrawActivity walletActivity);
}
