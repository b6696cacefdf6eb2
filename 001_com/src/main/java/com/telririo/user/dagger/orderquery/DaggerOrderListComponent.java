/*
 * Builds the injector for OrderListActivity. The Builder must receive an OrderListModule and a
 * UserComponent before build(), which creates the private implementation. inject() builds a new
 * OrderListPresenter over a new UserModel that wraps the repository manager from UserComponent,
 * then assigns it to the activity. No object is cached between inject calls.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.query.OrderListActivity;
import com.telririo.user.mvp.query.OrderListPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrderListComponent {
  private DaggerOrderListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OrderListModule orderListModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder orderListModule(OrderListModule orderListModule) {
      // checkNotNull stops a null module here, before it could be stored and then missed by
      // build().
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public OrderListComponent build() {
      // A setter that was never called makes checkBuilderRequirement throw an
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(orderListModule, OrderListModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new OrderListComponentImpl(orderListModule, userComponent);
    }
  }

  private static final class OrderListComponentImpl implements OrderListComponent {
    private final OrderListModule orderListModule;

    private final UserComponent userComponent;

    private final OrderListComponentImpl orderListComponentImpl = this;

    private OrderListComponentImpl(OrderListModule orderListModuleParam,
        UserComponent userComponentParam) {
      this.orderListModule = orderListModuleParam;
      this.userComponent = userComponentParam;

    }

    private UserModel userModel() {
      // Reads the repository manager from UserComponent on each call and throws if it is null, so
      // UserModel always receives a manager.
      return OrderListModule_ProvideUserModelFactory.provideUserModel(orderListModule,
          Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private OrderListPresenter orderListPresenter() {
      return OrderListModule_ProvidePresenterFactory.providePresenter(orderListModule, userModel());
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      // Hands a fresh presenter to the activity through BaseActivity_MembersInjector; repeated
      // inject calls build new ones each time.
      BaseActivity_MembersInjector.injectMPresenter(instance, orderListPresenter());
      return instance;
    }
  }
}
