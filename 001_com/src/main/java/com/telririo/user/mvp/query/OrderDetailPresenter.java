/*
 * Fetches one order's detail by id on an io thread and delivers the result on the main thread. A
 * response with a null rsm is treated as a failure and shows its err text. Otherwise loading is
 * hidden and the bean goes to updateData, so the view only ever receives beans whose rsm is
 * present. A transport failure shows a generic load-error string.
 */
package com.telririo.user.mvp.query;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.OrderQueryApible;
import com.telririo.user.bean.OrderDetailBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OrderDetailPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
  public OrderDetailPresenter(IView<BaseBean> iView,UserModel model) {
    super(iView, model);
  }

  public void getOrderDetail(String orderId) {
    // Loading is shown before the call. Only the success branch hides it, and the failure branches
    // call showError.
    mIView.showLoading("");
    mBaseModel.getRepositoryManager()
            .getApi(OrderQueryApible.class)
            .getOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<OrderDetailBean>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(OrderDetailBean orderDetailBean) {
                OrderDetailBean.RsmBean rsmBean = orderDetailBean.getRsm();
                // OrderDetailActivity.updateData reads rsm without a null check, so this test
                // decides which responses reach it.
                if (rsmBean == null) {
                  mIView.showError(orderDetailBean.getErr(), null);
                } else {
                  mIView.hideLoading();
                  mIView.updateData(orderDetailBean);
                }
              }

              @Override
              public void onError(Throwable e) {
                // Network or parsing errors show the shared load_error string instead of any
                // server text.
                if (mIView != null) {
                  mIView.showError(
                          BaseApplication.getInstance().getString(R.string.load_error), null);
                }
              }

              @Override
              public void onComplete() {

              }
            });
  }
}
