/*
 * Supplies the push-settings screen's UserModel and PushSettingPresenter, with the presenter bound
 * to the activity given at construction.
 */
package com.telririo.user.dagger.push;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.setting.PushSettingActivity;
import com.telririo.user.mvp.setting.PushSettingPresenter;

import dagger.Provides;

@dagger.Module
public class PushSettingModule {
  /**
   * Set once in the constructor and handed to every presenter this module creates.
   */
  PushSettingActivity mActivity;

  public PushSettingModule(PushSettingActivity activity) {
    mActivity = activity;
  }

  @Provides
  public PushSettingPresenter providePresenter(UserModel userModel) {
    return new PushSettingPresenter(mActivity, userModel);
  }

  @Provides
  public UserModel provideModel(UserRepositoryManager userRepositoryManager) {
    return new UserModel(userRepositoryManager);
  }
}
