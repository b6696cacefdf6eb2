/*
 * Supplies the wallet screen's bindings: a UserModel over the given repository manager, and a
 * WalletPresenter bound to the activity passed to the constructor.
 */
package com.telririo.user.dagger.wallet;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.wallet.WalletActivity;
import com.telririo.user.mvp.wallet.WalletPresenter;

import dagger.Provides;

@dagger.Module
public class WalletModule {

  private WalletActivity mActivity;


  public WalletModule(WalletActivity activity) {
    mActivity = activity;
  }

  @Provides
  public UserModel provideUserModel(UserRepositoryManager repositoryManager){
    return new UserModel(repositoryManager);
  }

  /**
   * Each call builds a new presenter, and every presenter receives the same activity held since
   * construction.
   */
  @Provides
  public WalletPresenter providePresenter(UserModel model){
    return new WalletPresenter(mActivity,model);
  }
}
