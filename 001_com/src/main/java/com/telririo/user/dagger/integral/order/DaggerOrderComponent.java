/*
 * Builds the injector for the order screen. A builder collects an OrderModule and a UserComponent
 * and checks that both were supplied. It then returns a component whose inject call builds an
 * IntegralPresenter and stores it in the activity's presenter field. That presenter is built from
 * a UserModel over the repository manager exported by the UserComponent.
 */
package com.telririo.user.dagger.integral.order;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.IntegralPresenter;
import com.telririo.user.mvp.integral.order.OrderActivity;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerOrderComponent {

  private DaggerOrderComponent() {}

  /**
   * Each call returns a new, empty builder, and no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private UserComponent userComponent;
    private OrderModule orderModule;

    private Builder() {}

    public Builder orderModule(OrderModule orderModule) {
      // A null argument throws NullPointerException right here rather than later in build.
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public OrderComponent build() {
      // Throws IllegalStateException if a setter was skipped, checking the module before the
      // component. The two setters may be called in either order.
      Preconditions.checkBuilderRequirement(orderModule, OrderModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new OrderComponentImpl(orderModule, userComponent);
    }
  }

  private static final class OrderComponentImpl implements OrderComponent {
    private final OrderComponentImpl orderComponentImpl = this;
    private final OrderModule orderModule;
    private final UserComponent userComponent;

    private OrderComponentImpl(OrderModule orderModuleParam, UserComponent userComponentParam) {
      this.orderModule = orderModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Not cached: each call asks userComponent for the repository manager again and builds a new
     * UserModel. A null manager throws NullPointerException here.
     */
    private UserModel userModel() {
      return OrderModule_ProvideModelFactory.provideModel(
          orderModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private IntegralPresenter integralPresenter() {
      return OrderModule_ProvidePresenterFactory.providePresenter(
          orderModule, userModel());
    }

    @Override
    public void inject(OrderActivity orderActivity) {
      injectOrderActivity(orderActivity);
    }

    private OrderActivity injectOrderActivity(OrderActivity instance) {
      // The call chain runs inject, integralPresenter, then userModel. So every inject call gives
      // the activity a fresh presenter and model, never one reused from an earlier call.
      BaseActivity_MembersInjector.injectMPresenter(instance, integralPresenter());
      return instance;
    }
  }
}
