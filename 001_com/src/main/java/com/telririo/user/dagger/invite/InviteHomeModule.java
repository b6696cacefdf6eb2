/*
 * Supplies the invite home screen's objects: a UserModel over the repository manager, and an
 * InvitePresenter bound to the activity passed in.
 */
package com.telririo.user.dagger.invite;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.invite.InviteHomeActivity;
import com.telririo.user.mvp.invite.InvitePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteHomeModule {

  /**
   * Read by providePresenter at call time, so whichever activity this field holds then goes to the
   * new presenter.
   */
  public InviteHomeActivity mActivity;

  public InviteHomeModule(InviteHomeActivity mActivity) {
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
