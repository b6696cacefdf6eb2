/*
 * Provides a UserModel wrapping a repository manager, and an IntegralPresenter bound to the
 * activity passed at construction. The component calls provideModel first and then
 * providePresenter.
 */
package com.telririo.user.dagger.integral.list;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.integral.IntegralPresenter;
import com.telririo.user.mvp.integral.ProductListActivity;

import dagger.Provides;

@dagger.Module
public class ProductListModule {
  /**
   * Stored when the module is created so that every presenter from providePresenter receives this
   * same activity.
   */
  private ProductListActivity mActivity;

  public ProductListModule(ProductListActivity activity) {
    mActivity = activity;
  }

  @Provides
  public UserModel provideModel(UserRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }

  @Provides
  public IntegralPresenter providePresenter(UserModel userModel) {
    return new IntegralPresenter(mActivity, userModel);
  }
}
