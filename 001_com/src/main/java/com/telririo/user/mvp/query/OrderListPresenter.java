/*
 * Fetches the order list for one account and passes it to the view. getOrder shows loading and
 * builds a one-entry request map from the account. It then runs the request on the io scheduler
 * through the view's bindLife transformer and delivers the reply on the main thread. The observer
 * then calls either updateData or showError on the same IView.
 */
package com.telririo.user.mvp.query;

import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.OrderQueryApible;
import com.telririo.user.bean.OrderListBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class OrderListPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    public OrderListPresenter(IView<BaseBean> mIView, UserModel mUserModel) {
        super(mIView, mUserModel);
    }

    public void getOrder(String account) {
        // Loading is shown before the request starts; only a successful reply with a payload calls
        // hideLoading.
        mIView.showLoading("");
        Map<String, Object> map = new ArrayMap<>();
        // The account string is sent under the key mobile, so the request body is e.g.
        // {mobile=account}.
        map.put("mobile", account);
        mBaseModel.getRepositoryManager()
                .getApi(OrderQueryApible.class)
                .getOrder(map)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderListBean data) {
                        // A null rsm counts as a failed reply: the server's err text goes to
                        // showError and updateData is never called.
                        if (data.getRsm() == null) {
                            mIView.showError(data.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show the generic load_error string rather than
                        // the throwable's message.
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
