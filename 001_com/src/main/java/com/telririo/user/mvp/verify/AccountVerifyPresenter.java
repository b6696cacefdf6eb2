/*
 * Performs the network side of the order-query check: a captcha-gated SMS send, then validation of
 * the code the user types. initCaptcha shows the captcha and, in its callback, stores the ticket
 * and random string and sends the SMS request with them plus the SecurityConfig black box. Both
 * requests run on the io scheduler, deliver on the main thread, are composed with the view's
 * bindLife and register their Disposable through addDispose. A response counts as success only
 * when rsm is present with result 1; its rsm is then tagged GET_SMS_CODE or VALID_CODE so the
 * single updateData callback can tell which call finished.
 */
package com.telririo.user.mvp.verify;

import android.app.Activity;
import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GetCodeParams;
import com.telririo.commonlibrary.config.SecurityConfig;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.user.api.PhoneApible;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class AccountVerifyPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    /**
     * Request tags read by AccountVerifyActivity.updateData; the values match those in
     * PersonalVerifyPresenter.
     */
    public final int GET_SMS_CODE = 1002;
    public final int VALID_CODE = 1003;
    /**
     * Overwritten on every successful captcha pass, so it always holds the most recent ticket.
     */
    private String mValidateTicket;
    private String mValidateRandStr;
    public AccountVerifyPresenter(IView<BaseBean> iView, UserModel userModel) {
        super(iView, userModel);
    }

    public void initCaptcha(Activity context, String phone) {
        // The activity is cast to BaseActivity, so passing any other Activity throws
        // ClassCastException; the SMS request is sent only from the captcha callback.
        ViewUtil.showCaptcha((BaseActivity) context, (ticket, randStr) -> {
            mValidateTicket = ticket;
            mValidateRandStr = randStr;
            getValidateCode(phone);
        });
    }

    private void getValidateCode(String phone) {
        // The loading view is hidden in onNext on success and again in onComplete.
        mIView.showLoading("");
        GetCodeParams codeParams = new GetCodeParams();
        // The country code is fixed to "CN" here, whatever number was entered.
        codeParams.setCountry_code("CN");
        codeParams.setMobile_number(phone);
        codeParams.setValidateTicket(mValidateTicket);
        codeParams.setValidateRandStr(mValidateRandStr);
        codeParams.setBlackBox(SecurityConfig.getBlackBox());
        mBaseModel.getRepositoryManager().getApi(PhoneApible.class).getSmsVerifyCodeCaptcha(codeParams)
                .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // Any other result, or a missing rsm, shows the server's err text instead
                        // of updating the view.
                        if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                            mIView.hideLoading();
                            commonBean.getRsm().setRequestCode(GET_SMS_CODE);
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view reference is checked for null before the load-error text is
                        // shown.
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideLoading();
                    }
                });
    }

    public void validVerifyCode(String phone, String code) {
        mIView.showLoading("");
        // Validation sends only number, fixed country and code; the captcha ticket is not part of
        // this request.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile_number", phone);
        map.put("country_code", "CN");
        map.put("verify_code", code);
        mBaseModel.getRepositoryManager().getApi(PhoneApible.class).validVerifyCodeCaptcha(map)
                .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // Same success rule as the SMS request: rsm present and result equal to 1.
                        if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                            mIView.hideLoading();
                            commonBean.getRsm().setRequestCode(VALID_CODE);
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideLoading();
                    }
                });
    }

    /**
     * Returns "" instead of null, so the activity can test it with TextUtils.isEmpty before
     * validating.
     */
    public String getValidateTicket() {
        return mValidateTicket == null ? "" : mValidateTicket;
    }
}
