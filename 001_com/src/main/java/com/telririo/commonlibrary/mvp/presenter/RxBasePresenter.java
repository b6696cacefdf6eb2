/*
 * Generic presenter base that adds no behaviour of its own to BasePresenter and only passes the
 * view and model through to its constructor.
 */
package com.telririo.commonlibrary.mvp.presenter;

import com.telririo.commonlibrary.mvp.model.BaseModel;
import com.telririo.commonlibrary.mvp.view.IView;

/**
 * @describe RxJava主导的Presenter基类
 */
public class RxBasePresenter<V extends IView, M extends BaseModel> extends BasePresenter<V, M> {

  public RxBasePresenter(V view, M model) {
    super(view, model);
  }

}
