/*
 * Supplies the profile-editing screen's UserModel and PersonalPresenter; the presenter is bound to
 * the activity passed in at construction.
 */
package com.telririo.user.dagger.personal;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.personal.BaseEditInfoActivity;
import com.telririo.user.mvp.personal.PersonalPresenter;

import dagger.Provides;

@dagger.Module
public class PersonalModule {
  /**
   * Fixed at construction and shared by every PersonalPresenter this module produces.
   */
  private BaseEditInfoActivity mActivity;

  public PersonalModule(BaseEditInfoActivity activity) {
    mActivity = activity;
  }

  @Provides
  public UserModel provideUserModel(UserRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }

  @Provides
  public PersonalPresenter providePresenter(UserModel userModel) {
    return new PersonalPresenter(mActivity, userModel);
  }
}
