/*
 * Supplies the order list screen's bindings: a UserModel over the repository manager, and an
 * OrderListPresenter bound to the activity passed to the constructor.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.query.OrderListActivity;
import com.telririo.user.mvp.query.OrderListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderListModule {

    /**
     * Assigned only by the constructor and given to each presenter that providePresenter creates,
     * so a module instance serves one activity.
     */
    private OrderListActivity mActivity;

    public OrderListModule(OrderListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager userRepositoryManager) {
        return new UserModel(userRepositoryManager);
    }

    @Provides
    public OrderListPresenter providePresenter(UserModel model) {
        return new OrderListPresenter(mActivity, model);
    }


}
