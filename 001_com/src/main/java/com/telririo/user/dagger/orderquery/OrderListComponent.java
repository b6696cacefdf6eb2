/*
 * Declares the activity-scoped injector for OrderListActivity, with the repository manager
 * supplied by UserComponent and the bindings by OrderListModule.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.query.OrderListActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {UserComponent.class}, modules = {OrderListModule.class})
public interface OrderListComponent {
  void inject(OrderListActivity activity);
}
