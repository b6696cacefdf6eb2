/*
 * Sends a login request through LoginApible and reports the outcome to its view. Both public
 * methods show a loading indicator and run the request on the IO scheduler, bound to the view's
 * lifecycle, with results delivered on the main thread. A response with a null rsm counts as a
 * failure and its err text is shown; otherwise the whole LoginBean goes to updateData. Stream
 * errors are logged, and the generic load_error string is shown.
 */
package com.telririo.future.wxapi;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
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

public class LoginPresenter extends BasePresenter<IView<BaseBean>, LoginModel> {
    public LoginPresenter(IView<BaseBean> view, LoginModel baseModel) {
        super(view, baseModel);
    }

    /**
     * Sends the caller's params unchanged to the loginByMobile endpoint.
     */
    public void loginByWx(LoginParams loginParams) {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager()
                .getApi(LoginApible.class)
                .loginByMobile(loginParams)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(LoginBean response) {
                        // A null rsm is the only failure test here, so a response with an rsm
                        // still goes to updateData whatever its err holds.
                        if (response.getRsm() == null) {
                            mIView.hideLoading();
                            mIView.showError(response.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideLoading();
                        // The null check guards only the logging; showError runs either way.
                        if (e != null)
                            LogUtil.e(e);
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        // On success, onNext has already hidden the indicator, so hideLoading can
                        // run twice and the view has to allow that.
                        mIView.hideLoading();
                    }
                });
    }

    /**
     * Same request and flow as loginByWx. Here the null-rsm path does not call
     * hideLoading.
     */
    public void loginByJiyin(LoginParams loginParams) {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager()
                .getApi(LoginApible.class)
                .loginByMobile(loginParams)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(LoginBean response) {
                        // The indicator stays up on this path unless onComplete follows and hides
                        // it.
                        if (response.getRsm() == null) {
                            mIView.showError(response.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideLoading();
                        if (e != null)
                            LogUtil.e(e);
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideLoading();
                    }
                });
    }

}
