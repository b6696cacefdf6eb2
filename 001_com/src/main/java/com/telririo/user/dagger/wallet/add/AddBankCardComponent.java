/*
 * Declares the per-activity graph for adding a bank card. It takes shared objects from
 * UserComponent, takes bindings from AddBankCardModule, and injects an AddBankCardActivity.
 */
package com.telririo.user.dagger.wallet.add;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.wallet.addcard.AddBankCardActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = UserComponent.class,
  modules = AddBankCardModule.class
)
public interface AddBankCardComponent {
  void inject(AddBankCardActivity addBankCardActivity);
}
