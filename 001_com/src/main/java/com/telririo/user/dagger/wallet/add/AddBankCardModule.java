/*
 * Supplies the add-bank-card screen's bindings: a UserModel over the given repository manager, and
 * an AddBankCardPresenter bound to the activity passed in at construction.
 */
package com.telririo.user.dagger.wallet.add;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.wallet.addcard.AddBankCardActivity;
import com.telririo.user.mvp.wallet.addcard.AddBankCardPresenter;

import dagger.Provides;

@dagger.Module
public class AddBankCardModule {
  private AddBankCardActivity mActivity;

  public AddBankCardModule(AddBankCardActivity activity) {
    mActivity = activity;
  }

  @Provides
  public UserModel provideModel(UserRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }

  /**
   * Each call creates a new presenter, and all of them share the single activity stored in the
   * constructor.
   */
  @Provides
  public AddBankCardPresenter providePresenter(UserModel model) {
    return new AddBankCardPresenter(mActivity, model);
  }

}
