/*
 * Declares the injector for BaseDiscussActivity, with bindings from DiscussModule and the
 * repository manager from a CommunityComponent instance.
 */
package com.telririo.community.dagger.discuss;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.mvp.discuss.BaseDiscussActivity;

import dagger.Component;

@PerActivity
@Component(modules = DiscussModule.class, dependencies = CommunityComponent.class)
public interface DiscussComponent {
  void inject(BaseDiscussActivity activity);
}
