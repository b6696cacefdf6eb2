/*
 * Declares the activity-scoped injector for the invite home screen, combining InviteHomeModule
 * with UserComponent exports to fill an InviteHomeActivity.
 */
package com.telririo.user.dagger.invite;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.invite.InviteHomeActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = UserComponent.class,
    modules = InviteHomeModule.class
)
public interface InviteHomeComponent {

  void inject(InviteHomeActivity activity);
}
