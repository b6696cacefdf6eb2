/*
 * Supplies the rebate detail screen's objects: a UserModel wrapping the repository manager, and an
 * InvitePresenter attached to the activity given at construction.
 */
package com.telririo.user.dagger.invite;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.invite.InvitePresenter;
import com.telririo.user.mvp.invite.RebateDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class RebateDetailModule {

  /**
   * Read each time providePresenter runs, so the presenter receives whatever activity this field
   * holds at that moment.
   */
  public RebateDetailActivity mActivity;

  public RebateDetailModule(RebateDetailActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public UserModel provideModel(UserRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }

  @Provides
  public InvitePresenter providePresenter(UserModel model) {
    return new InvitePresenter(mActivity, model);
  }
}
