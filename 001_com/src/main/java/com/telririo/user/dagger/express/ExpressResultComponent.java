/*
 * Declares a component that injects an ExpressResultActivity, using ExpressResultModule and the
 * UserComponent. It is marked with the activity scope rather than the fragment scope.
 */
package com.telririo.user.dagger.express;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.express.ExpressResultActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = UserComponent.class, modules = ExpressResultModule.class)
public interface ExpressResultComponent {
    /**
     * Assigns an ExpressResultPresenter to the activity.
     */
    void inject(ExpressResultActivity expressActivity);
}
