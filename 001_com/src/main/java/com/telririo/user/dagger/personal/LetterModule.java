/*
 * Supplies the letter screen's UserModel and LetterPresenter, with the presenter bound to the
 * activity given at construction.
 */
package com.telririo.user.dagger.personal;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.letter.BaseLetterActivity;
import com.telririo.user.mvp.letter.LetterPresenter;

import dagger.Provides;

@dagger.Module
public class LetterModule {
  /**
   * Kept for the module's whole life and passed to every presenter this module creates.
   */
  BaseLetterActivity mActivity;

  public LetterModule(BaseLetterActivity activity) {
    mActivity = activity;
  }

  @Provides
  public LetterPresenter providePresenter(UserModel userModel) {
    return new LetterPresenter(mActivity, userModel);
  }

  @Provides
  public UserModel provideModel(UserRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }

}
