/*
 * Declares the activity-scoped component that uses ProductListModule and depends on UserComponent;
 * inject fills a ProductListActivity.
 */
package com.telririo.user.dagger.integral.list;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.integral.ProductListActivity;

import dagger.Component;

@PerActivity
@Component(modules = ProductListModule.class, dependencies = UserComponent.class)
public interface ProductListComponent {

  void inject(ProductListActivity activity);
}
