/*
 * Declares the activity-scoped injector for the order screen, which combines OrderModule with what
 * UserComponent exports in order to fill an OrderActivity.
 */
package com.telririo.user.dagger.integral.order;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.integral.order.OrderActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = UserComponent.class,
    modules = OrderModule.class
)
public interface OrderComponent {

  void inject(OrderActivity activity);
}
