/*
 * Declares the activity-scoped injector for OrderDetailActivity, using the repository manager from
 * UserComponent and the bindings declared in OrderDetailModule.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.query.OrderDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {UserComponent.class}, modules = {OrderDetailModule.class})
public interface OrderDetailComponent {
  void inject(OrderDetailActivity activity);
}
