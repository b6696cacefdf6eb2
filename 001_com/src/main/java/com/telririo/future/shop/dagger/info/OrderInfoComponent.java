/*
 * Declares an activity-scoped graph that takes ShopRepositoryManager from ShopCartComponent, uses
 * OrderInfoModule, and injects OrderActivity fields.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.future.shop.dagger.ShopCartComponent;
import com.telririo.future.shop.mvp.order.OrderActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ShopCartComponent.class}, modules = {OrderInfoModule.class})
public interface OrderInfoComponent {
    void inject(OrderActivity activity);
}
