/*
 * Supplies the order screen's objects: a UserModel wrapping the repository manager, and an
 * IntegralPresenter tied to the activity given at construction.
 */
package com.telririo.user.dagger.integral.order;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.integral.IntegralPresenter;
import com.telririo.user.mvp.integral.order.OrderActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {

  /**
   * Read each time providePresenter runs, so one module instance serves exactly this activity.
   */
  private OrderActivity mActivity;

  public OrderModule(OrderActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public UserModel provideModel(UserRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }

  @Provides
  public IntegralPresenter providePresenter(UserModel model) {
    return new IntegralPresenter(mActivity, model);
  }
}
