/*
 * Declares the activity-scoped component that depends on UserComponent for the repository manager
 * and uses IntegralModule to inject an IntegralActivity.
 */
package com.telririo.user.dagger.integral;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.integral.IntegralActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = UserComponent.class, modules = IntegralModule.class)
public interface IntegralComponent {
    void inject(IntegralActivity activity);
}
