/*
 * Declares the activity-scoped component built from ProductDetailModule and dependent on
 * UserComponent; its inject method fills a ProductDetailActivity.
 */
package com.telririo.user.dagger.integral.detail;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.integral.detail.ProductDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = ProductDetailModule.class, dependencies = UserComponent.class)
public interface ProductDetailComponent {

  void inject(ProductDetailActivity activity);
}
