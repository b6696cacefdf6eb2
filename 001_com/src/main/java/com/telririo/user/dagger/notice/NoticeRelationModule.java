/*
 * Supplies the notice screen's bindings: a UserModel over the repository manager, and a
 * NoticePresenter bound to the activity given to the constructor.
 */
package com.telririo.user.dagger.notice;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.letter.NoticePresenter;
import com.telririo.user.mvp.letter.NoticeRelationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeRelationModule {

  /**
   * Set only by the constructor and passed to every presenter that providePresenter creates, so
   * one module serves one activity.
   */
  private NoticeRelationActivity activity;

  public NoticeRelationModule(NoticeRelationActivity activity) {
    this.activity = activity;
  }

  @Provides
  public UserModel provideModel(UserRepositoryManager userRepositoryManager) {
    return new UserModel(userRepositoryManager);
  }

  @Provides
  public NoticePresenter providePresenter(UserModel userModel) {
    return new NoticePresenter(activity, userModel);
  }
}
