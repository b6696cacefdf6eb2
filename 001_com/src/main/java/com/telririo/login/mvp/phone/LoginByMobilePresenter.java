/*
 * Drives the network calls behind mobile login. Each public request method follows the same
 * pattern: it shows loading, runs a LoginApible call on the RxJava io scheduler and delivers the
 * result on the Android main thread. A result reaches the view through updateData, while a null
 * rsm or a thrown error goes to showError. initCaptcha is the way into a code or reset request.
 * When its captcha callback fires, it stores the ticket and rand string in this presenter and then
 * requests either an SMS code or a password reset. loginByMobile and completeMobile later copy
 * that stored pair into their own params, so they carry a real pair only after that callback has
 * run.
 */
package com.telririo.login.mvp.phone;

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
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.login.api.LoginApible;
import com.telririo.login.bean.CompleteMobileParams;
import com.telririo.login.bean.ForgetPasswordParams;
import com.telririo.login.bean.LoginParams;
import com.telririo.login.bean.ValidMobileBean;
import com.telririo.login.bean.ValidMobileParams;
import com.telririo.login.bean.ValidateBean;
import com.telririo.login.dagger.LoginModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginByMobilePresenter extends BasePresenter<IView<BaseBean>, LoginModel> {

    /**
     * Captcha ticket and rand string from the latest initCaptcha callback. Both start as empty
     * strings and are only ever assigned together, in that callback.
     */
    private String mValidateTicket = "";
    private String mValidateRandStr = "";

    /**
     * Returns the ticket stored by the latest captcha callback, or the empty string if none has
     * run yet.
     */
    public String getValidateTicket() {
        return mValidateTicket;
    }

    public String getValidateRandStr() {
        return mValidateRandStr;
    }

    public LoginByMobilePresenter(IView<BaseBean> iView, LoginModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * Requests a verification code. The ValidateBean reaches updateData only when its rsm is
     * non-null; otherwise the server's err text is passed to showError.
     */
    public void getValidateCode(GetCodeParams getCodeParams) {
        if (mIView == null) {
            return;
        }
        // Loading is shown before subscribing, and every callback path below hides it again,
        // including onComplete after a successful onNext.
        mIView.showLoading("");
        // The request runs on the io scheduler, and bindLife ties the stream to the view's
        // lifecycle. observeOn then moves the callbacks below to the main thread, where they call
        // view methods.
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
                    public void onNext(ValidateBean mEntity) {
                        // The view may have been detached while the request was in flight, so each
                        // callback re-checks it before use.
                        if (mIView == null) {
                            return;
                        }
                        // A null rsm means the response arrived but carries only err. That text is
                        // shown as-is, and updateData is skipped.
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
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        if (t != null) {
                            LogUtil.e(t);
                        }
                        // Any thrown error is logged, and the user sees the generic load_error
                        // string instead of the exception text.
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
     * Starts a password reset. Unlike getValidateCode, onNext hides loading before it inspects
     * rsm, so the success and error outcomes share that step.
     */
    public void forgetPassword(final ForgetPasswordParams params) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(LoginApible.class)
                .forgetPassword(params)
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

                        mIView.hideLoading();

                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }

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
     * Checks a mobile number. On success, the caller's authrized flag is stamped onto the
     * ValidMobileBean, so the flag travels back to updateData with the result. On a null rsm the
     * flag is dropped and only err is shown.
     */
    public void validateMobile(ValidMobileParams validMobileParams, final boolean authrized) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(LoginApible.class)
                .validMobile(validMobileParams)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<ValidMobileBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValidMobileBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ValidMobileBean mEntity) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        if (mEntity.getRsm() != null) {
                            mEntity.setAuthrized(authrized);
                            mIView.updateData(mEntity);
                        } else {
                            mIView.showError(mEntity.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        if (t != null) {
                            LogUtil.e(t);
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
     * Logs in with an SMS code. The stored captcha pair is written into loginParams first,
     * replacing any ticket the caller set. Because the fields start as empty strings rather than
     * null, this copy also happens before any captcha has run.
     */
    public void loginByMobile(LoginParams loginParams) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        if (mValidateTicket != null) {
            loginParams.setValidateTicket(mValidateTicket);
            loginParams.setValidateRandStr(mValidateRandStr);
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
     * Binds a mobile number through completeMobile. It injects the captcha pair and routes results
     * in the same way as loginByMobile.
     */
    public void completeMobile(CompleteMobileParams completeMobileParams) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        if (mValidateTicket != null) {
            completeMobileParams.setValidateTicket(mValidateTicket);
            completeMobileParams.setValidateRandStr(mValidateRandStr);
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
     * Shows the captcha on activity, which must be a BaseActivity or the cast throws
     * ClassCastException. When showCaptcha invokes the callback with a ticket and randstr, the
     * pair is stored first, so later login or completeMobile calls reuse it; the callback then
     * dispatches on the input.
     */
    public void initCaptcha(Activity activity, String mobileStr, String countryCode) {
        ViewUtil.showCaptcha((BaseActivity) activity, (ticket, randstr) -> {
            mValidateTicket = ticket;
            mValidateRandStr = randstr;
            // Input that is not a mobile number is treated as an e-mail for password reset
            if (RegexUtil.isLoginMobileNum(mobileStr)) {
                // For example, input that RegexUtil.isLoginMobileNum accepts goes to
                // handleGetValidateCode together with countryCode. Any other input goes to
                // handleForgetPassword, and countryCode is not used.
                handleGetValidateCode(ticket, randstr, mobileStr, countryCode);
            } else {
                handleForgetPassword(ticket, randstr, mobileStr);
            }
        });
    }

    /**
     * Builds the SMS code request from the captcha result plus the device black box from
     * SecurityConfig. It sends the request through getValidateCode, so the view sees the same
     * loading and error behaviour.
     */
    private void handleGetValidateCode(String ticket, String randstr, String mobileStr, String countryCode) {
        GetCodeParams getCodeParams = new GetCodeParams();
        getCodeParams.setCountry_code(countryCode);
        getCodeParams.setMobile_number(mobileStr);
        getCodeParams.setValidateTicket(ticket);
        getCodeParams.setValidateRandStr(randstr);
        getCodeParams.setBlackBox(SecurityConfig.getBlackBox());
        getValidateCode(getCodeParams);
    }

    /**
     * Builds a reset request instead of a code request: the raw input string is sent as the email,
     * and no country code is set.
     */
    private void handleForgetPassword(String ticket, String randstr, String mobileStr) {
        ForgetPasswordParams forgetPasswordParams = new ForgetPasswordParams();
        forgetPasswordParams.setEmail(mobileStr);
        forgetPasswordParams.setValidateTicket(ticket);
        forgetPasswordParams.setValidateRandStr(randstr);
        forgetPasswordParams.setBlackBox(SecurityConfig.getBlackBox());
        forgetPassword(forgetPasswordParams);
    }
}
