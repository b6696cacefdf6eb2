/*
 * Handles the network side of the code-entry screen. It logs in, or binds a mobile number, with
 * the code the user typed, and it re-sends a code after a captcha. Each request shows loading,
 * runs its LoginApible call on the io scheduler and reports to the view on the main thread.
 * Success goes to updateData; a null rsm or a failed call goes to showError. initCaptcha stores
 * the captcha ticket in mNECaptchaValidate, and later loginByMobile and completeMobile calls copy
 * it into their params.
 */
package com.telririo.login.mvp.validatecode;

import android.app.Activity;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.GetCodeParams;
import com.telririo.commonlibrary.bean.LoginBean;
import com.telririo.commonlibrary.config.SecurityConfig;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.login.api.LoginApible;
import com.telririo.login.bean.CompleteMobileParams;
import com.telririo.login.bean.LoginParams;
import com.telririo.login.bean.ValidateBean;
import com.telririo.login.dagger.LoginModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ValidateCodePresenter extends BasePresenter<IView<BaseBean>, LoginModel> {
    /**
     * Ticket from the latest captcha callback. While it is null, the ticket already in the
     * caller's params is left as it is. Only the ticket is kept here; the rand string is not.
     */
    private String mNECaptchaValidate;

    public ValidateCodePresenter(IView<BaseBean> iView, LoginModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * Sends the login request. Neither this method nor its callbacks check mIView for null, so the
     * view must stay attached for the whole request.
     */
    public void loginByMobile(LoginParams loginParams) {
        mIView.showLoading("");
        if (mNECaptchaValidate != null) {
            loginParams.setValidateTicket(mNECaptchaValidate);
        }
        mBaseModel.getRepositoryManager().getApi(LoginApible.class)
                .loginByMobile(loginParams)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<LoginBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(LoginBean mEntity) {
                        // A null rsm means the login was refused. Its err text is shown, and
                        // updateData is not called.
                        if (mEntity.getRsm() == null) {
                            mIView.hideLoading();
                            mIView.showError(mEntity.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(mEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mIView.hideLoading();
                        if (t != null) {
                            LogUtil.e(t);
                        }
                        // Any thrown error is logged, and the user sees the generic load_error
                        // text instead.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideLoading();
                    }
                });
    }

    /**
     * Binds the number to the signed-in account. It injects the ticket and routes results in the
     * same way as loginByMobile.
     */
    public void completeMobile(CompleteMobileParams completeMobileParams) {
        mIView.showLoading("");
        if (mNECaptchaValidate != null) {
            completeMobileParams.setValidateTicket(mNECaptchaValidate);
        }
        mBaseModel.getRepositoryManager().getApi(LoginApible.class)
                .completeMobile(completeMobileParams)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<LoginBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(LoginBean mEntity) {
                        if (mEntity.getRsm() == null) {
                            mIView.hideLoading();
                            mIView.showError(mEntity.getErr(), null);
                            return;
                        }

                        mIView.hideLoading();
                        mIView.updateData(mEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mIView.hideLoading();
                        if (t != null) {
                            LogUtil.e(t);
                        }
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideLoading();
                    }
                });
    }

    /**
     * Requests a fresh SMS code. The ValidateBean reaches updateData only when rsm is non-null,
     * and every callback first checks that the view is still attached.
     */
    public void getValidateCode(GetCodeParams getCodeParams) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(LoginApible.class)
                .getVerificationCode(getCodeParams)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<ValidateBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValidateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ValidateBean bean) {
                        if (mIView == null) {
                            return;
                        }
                        if (bean.getRsm() == null) {
                            mIView.hideLoading();
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                    }
                });
    }

    /**
     * Shows the captcha, so activity must be a BaseActivity or the cast throws. When the callback
     * fires, the ticket is saved for later login calls. A code request is then sent with the
     * country code, number, ticket and device black box; randstr is not passed on.
     */
    public void initCaptcha(Activity activity, String mobileStr, String countryCode) {
        ViewUtil.showCaptcha((BaseActivity) activity, (ticket, randstr) -> {
            mNECaptchaValidate = ticket;
            GetCodeParams getCodeParams = new GetCodeParams();
            getCodeParams.setCountry_code(countryCode);
            getCodeParams.setMobile_number(mobileStr);
            getCodeParams.setValidateTicket(ticket);
            getCodeParams.setBlackBox(SecurityConfig.getBlackBox());
            getValidateCode(getCodeParams);
        });
    }
}
