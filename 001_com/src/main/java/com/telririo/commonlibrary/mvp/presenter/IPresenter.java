/*
 * Presenter contract with a single teardown hook, onDestroy.
 */
package com.telririo.commonlibrary.mvp.presenter;

public interface IPresenter {
  /** 管理生命周期 */
  void onDestroy();
}
