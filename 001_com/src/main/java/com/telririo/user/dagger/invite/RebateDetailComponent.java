/*
 * Declares the activity-scoped injector for the rebate detail screen, combining RebateDetailModule
 * with UserComponent exports to fill a RebateDetailActivity.
 */
package com.telririo.user.dagger.invite;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.invite.RebateDetailActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = UserComponent.class,
    modules = RebateDetailModule.class
)
public interface RebateDetailComponent {

  void inject(RebateDetailActivity activity);
}
