/*
 * Declares a component that fills in an ExpressCheckActivity, using bindings from
 * ExpressCheckModule together with the UserComponent.
 */
package com.telririo.user.dagger.express;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.express.ExpressCheckActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = UserComponent.class, modules = ExpressCheckModule.class)
public interface ExpressCheckComponent {
    /**
     * Creates the activity's presenter and sets it on the activity.
     */
    void inject(ExpressCheckActivity expressCheckActivity);
}
