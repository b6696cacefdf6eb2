/*
 * Declares a component that injects an ExpressActivity, using bindings from ExpressModule and the
 * UserComponent it depends on.
 */
package com.telririo.user.dagger.express;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.express.ExpressActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = UserComponent.class, modules = ExpressModule.class)
public interface ExpressComponent {
    /**
     * Sets the presenter on the given activity.
     */
    void inject(ExpressActivity expressActivity);
}
