/*
 * Sends the account login request on an IO thread and delivers the result to the view on the
 * Android main thread, showing a loading state while it runs. The subscription is tied to the
 * view's lifecycle through bindLife and is also registered through addDispose.
 */
package com.telririo.login.mvp.account;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.LoginBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.login.api.LoginApible;
import com.telririo.login.bean.LoginParams;
import com.telririo.login.dagger.LoginModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginByAccountPresenter extends BasePresenter<IView<Object>, LoginModel> {
    public LoginByAccountPresenter(IView<Object> iView, LoginModel loginModel) {
        super(iView, loginModel);
    }

    public void loginByAccount(LoginParams loginParams) {
        mIView.showLoading("");
        // The validate ticket is set to an empty string, and the request is sent through the API's
        // loginByMobile call.
        loginParams.setValidateTicket("");
        mBaseModel.getRepositoryManager()
                .getApi(LoginApible.class).loginByMobile(loginParams)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<LoginBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // A response with no rsm payload is treated as a failure, and its err text
                        // is shown instead of calling updateData.
                        if (loginBean.getRsm() == null) {
                            mIView.hideLoading();
                            mIView.showError(loginBean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For any error from the stream, the view shows the generic load_error
                        // string from the common library; the exception itself is only logged.
                        mIView.hideLoading();
                        if (e != null)
                            LogUtil.e(e);
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        // Hiding the loading state again on completion covers a stream that
                        // completes without emitting any LoginBean.
                        mIView.hideLoading();
                    }
                });
    }
}
