/*
 * Base presenter that holds a view and a model, collects RxJava subscriptions, and on destroy
 * cancels them, destroys the model and drops both references.
 */
package com.telririo.commonlibrary.mvp.presenter;

import com.telririo.commonlibrary.mvp.model.IModel;
import com.telririo.commonlibrary.mvp.view.IView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter基类：持有 View 与 Model，onDestroy 时取消请求并释放二者。
 */
public class BasePresenter<V extends IView, M extends IModel> implements IPresenter {
  protected V mIView;
  protected M mBaseModel;
  private CompositeDisposable mCompositeDisposable;

  public BasePresenter(V view, M model) {
    mIView = view;
    mBaseModel = model;
  }

  /** 记录请求，onDestroy 时一并取消 */
  protected void addDispose(Disposable disposable) {
    // Created on first use, so a presenter that never subscribes allocates nothing.
    if (mCompositeDisposable == null) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  @Override
  public void onDestroy() {
    if (mCompositeDisposable != null) {
      // clear() disposes everything added so far but leaves the container usable, unlike
      // dispose().
      mCompositeDisposable.clear();
    }
    if (mBaseModel != null) {
      mBaseModel.onDestroy();
    }
    // After onDestroy both fields are null, so late callbacks in subclasses must check mIView
    // before using it.
    mIView = null;
    mBaseModel = null;
  }
}
