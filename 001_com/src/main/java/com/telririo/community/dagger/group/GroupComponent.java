/*
 * Declares the injector for BaseGroupActivity, with bindings from GroupModule and the repository
 * manager from a CommunityComponent instance.
 */
package com.telririo.community.dagger.group;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.mvp.group.BaseGroupActivity;

import dagger.Component;

@PerActivity
@Component(modules = GroupModule.class, dependencies = CommunityComponent.class)
public interface GroupComponent {
  void inject(BaseGroupActivity activity);
}
