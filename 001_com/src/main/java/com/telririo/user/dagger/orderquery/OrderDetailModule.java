/*
 * Supplies the order detail screen's bindings: a UserModel over the repository manager, and an
 * OrderDetailPresenter bound to the activity passed to the constructor.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.query.OrderDetailActivity;
import com.telririo.user.mvp.query.OrderDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

    /**
     * Set only in the constructor and passed to each presenter created by providePresenter, so one
     * module instance belongs to one activity.
     */
    private OrderDetailActivity mActivity;

    public OrderDetailModule(OrderDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager userRepositoryManager) {
        return new UserModel(userRepositoryManager);
    }

    @Provides
    public OrderDetailPresenter providePresenter(UserModel model) {
        return new OrderDetailPresenter(mActivity, model);
    }

}
