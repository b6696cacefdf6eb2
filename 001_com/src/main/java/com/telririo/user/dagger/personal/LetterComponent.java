/*
 * Declares an activity-scoped graph for BaseLetterActivity that takes its repository manager from
 * UserComponent and its model and presenter from LetterModule.
 */
package com.telririo.user.dagger.personal;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.letter.BaseLetterActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = UserComponent.class,
    modules = LetterModule.class
)
public interface LetterComponent {
  void inject(BaseLetterActivity baseLetterActivity);
}
