/*
 * Sends the invoice form map to the order API on an io thread and reports back to the view on the
 * main thread. A response counts as success only when its rsm is present and its result equals 1.
 * On success, loading is hidden and the bean goes to updateData. Otherwise the server's err text
 * is shown. A transport failure shows a generic load-error string.
 */
package com.telririo.user.mvp.query;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.OrderQueryApible;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class InvoicePresenter extends BasePresenter<IView<BaseBean>, UserModel> {
  public InvoicePresenter(IView<BaseBean> iView,UserModel model) {
    super(iView, model);
  }

  public void invoice(Map<String, Object> map) {
    // Loading starts before the request. Only the success path calls hideLoading, and the error
    // paths go through showError instead.
    mIView.showLoading("");

    mBaseModel.getRepositoryManager()
            .getApi(OrderQueryApible.class)
            .invoice(map)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<CommonBean>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(CommonBean bean) {
                // Both conditions must hold. A missing rsm or any result other than 1, such as 0,
                // goes to the error branch with the server's err message.
                if (bean.getRsm()!=null && bean.getRsm().getResult() == 1) {
                  mIView.hideLoading();
                  mIView.updateData(bean);
                } else {
                  mIView.showError(bean.getErr(), null);
                }
              }

              @Override
              public void onError(Throwable e) {
                // Network or parsing failures replace the server text with the shared load_error
                // string.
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
