/*
 * Declares the activity-scoped component that depends on UserComponent for its repository manager
 * and uses HelpModule to inject a BaseHelpActivity.
 */
package com.telririo.user.dagger.help;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.help.BaseHelpActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = UserComponent.class, modules = HelpModule.class)
public interface HelpComponent {
  void inject(BaseHelpActivity activity);
}
