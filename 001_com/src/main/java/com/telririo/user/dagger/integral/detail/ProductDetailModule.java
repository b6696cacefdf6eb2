/*
 * Provides a UserModel built from a repository manager, and an IntegralPresenter bound to the
 * activity given at construction. The component calls provideModel before providePresenter.
 */
package com.telririo.user.dagger.integral.detail;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.integral.IntegralPresenter;
import com.telririo.user.mvp.integral.detail.ProductDetailActivity;

import dagger.Provides;

@dagger.Module
public class ProductDetailModule {
  /**
   * Kept from construction so that every presenter this module creates is bound to this same
   * activity.
   */
  private ProductDetailActivity mActivity;

  public ProductDetailModule(ProductDetailActivity activity) {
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
