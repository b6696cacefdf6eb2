/*
 * Declares the activity-scoped injector for NoticeRelationActivity, which gets its repository
 * manager from UserComponent and its bindings from NoticeRelationModule.
 */
package com.telririo.user.dagger.notice;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.letter.NoticeRelationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {UserComponent.class}, modules = {NoticeRelationModule.class})
public interface NoticeRelationComponent {
  void inject(NoticeRelationActivity activity);
}
