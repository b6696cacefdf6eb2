/*
 * Declares the injector for BasePersonFragment, with bindings from PersonModule and the repository
 * manager from a CommunityComponent instance.
 */
package com.telririo.community.dagger.person;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.mvp.person.BasePersonFragment;

import dagger.Component;

@PerActivity
@Component(modules = PersonModule.class, dependencies = CommunityComponent.class)
public interface PersonComponent {
  void inject(BasePersonFragment personFragment);
}
