/*
 * View-side MVP contract: it receives data, shows loading, empty and error states with retry
 * callbacks, and supplies an RxLifecycle transformer for binding streams to the view.
 */
package com.telririo.commonlibrary.mvp.view;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;

public interface IView<T> {

  void updateData(T t);

  <Y> LifecycleTransformer<Y> bindLife();

  void showLoading(String msg);

  void hideLoading();

  void showError(String msg, EmptyLayout.OnRetryListener listener);

  void showEmptyView(String msg);

  /**
   * Overload that also takes an int type, so one error display can tell different kinds of failure
   * apart.
   */
  void showError(int type, String msg, EmptyLayout.OnRetryListener listener);

  void onRetryRequest();

  void setShowData(boolean isShowData);
}
