/*
 * Builds the injector for OrderDetailActivity. The Builder takes an OrderDetailModule and a
 * UserComponent, and build() rejects a missing one, then wraps both in the private implementation.
 * When inject() is called, it asks UserComponent for the repository manager, wraps it in a new
 * UserModel, builds an OrderDetailPresenter from that model and the module's activity, and assigns
 * it to the activity. Each call repeats the whole chain.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.query.OrderDetailActivity;
import com.telririo.user.mvp.query.OrderDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrderDetailComponent {
  private DaggerOrderDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // Null is rejected at the setter, so build() only has to detect a setter that was never
      // called.
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public OrderDetailComponent build() {
      // Both the module and the parent component must be set, otherwise checkBuilderRequirement
      // throws an IllegalStateException before any object is built.
      Preconditions.checkBuilderRequirement(orderDetailModule, OrderDetailModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new OrderDetailComponentImpl(orderDetailModule, userComponent);
    }
  }

  private static final class OrderDetailComponentImpl implements OrderDetailComponent {
    private final OrderDetailModule orderDetailModule;

    private final UserComponent userComponent;

    private final OrderDetailComponentImpl orderDetailComponentImpl = this;

    private OrderDetailComponentImpl(OrderDetailModule orderDetailModuleParam,
        UserComponent userComponentParam) {
      this.orderDetailModule = orderDetailModuleParam;
      this.userComponent = userComponentParam;

    }

    private UserModel userModel() {
      // Called once per presenter, so every presenter gets its own UserModel. A null repository
      // manager from the parent makes checkNotNullFromComponent throw.
      return OrderDetailModule_ProvideUserModelFactory.provideUserModel(orderDetailModule,
          Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private OrderDetailPresenter orderDetailPresenter() {
      return OrderDetailModule_ProvidePresenterFactory.providePresenter(orderDetailModule, userModel());
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      // Assigns the newly built presenter through BaseActivity_MembersInjector. Calling inject
      // again replaces it with another new instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenter());
      return instance;
    }
  }
}
