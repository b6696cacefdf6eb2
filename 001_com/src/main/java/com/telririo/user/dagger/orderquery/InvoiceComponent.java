/*
 * Declares the activity-scoped injector for InvoiceActivity, with the repository manager supplied
 * by UserComponent and the bindings by InvoiceModule.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.query.InvoiceActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {UserComponent.class}, modules = {InvoiceModule.class})
public interface InvoiceComponent {
  void inject(InvoiceActivity activity);
}
