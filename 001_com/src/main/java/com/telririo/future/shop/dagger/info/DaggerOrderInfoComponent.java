/*
 * Builds the graph that fills an OrderActivity's fields. The Builder needs an OrderInfoModule,
 * which holds the activity, and a ShopCartComponent; build() throws IllegalStateException if
 * either is missing. Nothing is cached at this level. Each inject call creates a new ShopModel, a
 * new OrderPresenter and two new adapters. The ShopRepositoryManager underneath is the single
 * instance held by the ShopCartComponent.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.shop.dagger.ShopCartComponent;
import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.mvp.order.OrderActivity;
import com.telririo.future.shop.mvp.order.OrderActivity_MembersInjector;
import com.telririo.future.shop.mvp.order.OrderPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrderInfoComponent {
  private DaggerOrderInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OrderInfoModule orderInfoModule;

    private ShopCartComponent shopCartComponent;

    private Builder() {
    }

    public Builder orderInfoModule(OrderInfoModule orderInfoModule) {
      this.orderInfoModule = Preconditions.checkNotNull(orderInfoModule);
      return this;
    }

    public Builder shopCartComponent(ShopCartComponent shopCartComponent) {
      this.shopCartComponent = Preconditions.checkNotNull(shopCartComponent);
      return this;
    }

    public OrderInfoComponent build() {
      // OrderInfoModule has no no-argument constructor, so unlike ShopCartModule it cannot be
      // defaulted and must be supplied.
      Preconditions.checkBuilderRequirement(orderInfoModule, OrderInfoModule.class);
      Preconditions.checkBuilderRequirement(shopCartComponent, ShopCartComponent.class);
      return new OrderInfoComponentImpl(orderInfoModule, shopCartComponent);
    }
  }

  private static final class OrderInfoComponentImpl implements OrderInfoComponent {
    private final OrderInfoComponentImpl orderInfoComponentImpl = this;

    private final OrderInfoModule orderInfoModule;

    private final ShopCartComponent shopCartComponent;

    private OrderInfoComponentImpl(OrderInfoModule orderInfoModuleParam,
        ShopCartComponent shopCartComponentParam) {
      this.orderInfoModule = orderInfoModuleParam;
      this.shopCartComponent = shopCartComponentParam;


    }

    private ShopModel shopModel() {
      // checkNotNullFromComponent throws NullPointerException if the parent graph returns a null
      // manager, before the module ever sees it.
      return OrderInfoModule_ProvideOrderModelFactory.provideOrderModel(orderInfoModule, Preconditions.checkNotNullFromComponent(shopCartComponent.getMainStoreManager()));
    }

    private OrderPresenter orderPresenter() {
      return OrderInfoModule_ProvideOrderPresenterFactory.provideOrderPresenter(orderInfoModule, shopModel());
    }

    @Override
    public void inject(OrderActivity orderActivity) {
      injectOrderActivity(orderActivity);
    }

    private OrderActivity injectOrderActivity(OrderActivity instance) {
      // The presenter goes into the field declared through BaseActivity, then the two adapters go
      // into OrderActivity's own fields. Calling inject again replaces all three with new objects.
      BaseActivity_MembersInjector.injectMPresenter(instance, orderPresenter());
      OrderActivity_MembersInjector.injectMAdapter(instance, OrderInfoModule_ProvideSelectGoodTypeAdapterFactory.provideSelectGoodTypeAdapter(orderInfoModule));
      OrderActivity_MembersInjector.injectMPlusBuyTypeAdapter(instance, OrderInfoModule_ProvidePlusButTypeAdapterFactory.providePlusButTypeAdapter(orderInfoModule));
      return instance;
    }
  }
}
