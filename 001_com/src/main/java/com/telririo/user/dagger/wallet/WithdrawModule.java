/*
 * Supplies the withdraw screen's bindings: a UserModel over the given repository manager, and a
 * WalletPresenter bound to the WithdrawActivity held since construction.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.wallet.WalletPresenter;
import com.telririo.user.mvp.wallet.WithdrawActivity;

import dagger.Provides;

@dagger.Module
public class WithdrawModule {

  private WithdrawActivity mActivity;


  public WithdrawModule(WithdrawActivity activity) {
    mActivity = activity;
  }

  @Provides
  public UserModel provideUserModel(UserRepositoryManager repositoryManager){
    return new UserModel(repositoryManager);
  }

  /**
   * Returns a new presenter on every call, passing the withdraw activity where a WalletPresenter
   * expects its view.
   */
  @Provides
  public WalletPresenter providePresenter(UserModel model){
    return new WalletPresenter(mActivity,model);
  }
}
