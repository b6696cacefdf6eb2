/*
 * Declares the injection entry point for PersonCenterActivity, taking the repository manager from
 * MainPageComponent and the model and presenter from PersonCenterModule.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.user.PersonCenterActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = MainPageComponent.class, modules = PersonCenterModule.class)
public interface PersonCenterComponent {

    void inject(PersonCenterActivity activity);
}
