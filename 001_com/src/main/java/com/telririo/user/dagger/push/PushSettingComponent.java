/*
 * Declares an activity-scoped graph for PushSettingActivity that takes its repository manager from
 * UserComponent and its model and presenter from PushSettingModule.
 */
package com.telririo.user.dagger.push;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.setting.PushSettingActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = UserComponent.class,
    modules = PushSettingModule.class
)
public interface PushSettingComponent {
  void inject(PushSettingActivity pushSettingActivity);
}
