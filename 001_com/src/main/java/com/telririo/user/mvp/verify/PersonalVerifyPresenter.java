/*
 * Sends the two requests behind PersonalVerifyActivity: an SMS code for the given mobile and
 * country code, then validation of the typed code. Both run on the io scheduler, deliver on the
 * main thread and are composed with the view's bindLife. An SMS response counts as success only
 * when rsm is present with result 1, and its rsm is then tagged GET_SMS_CODE; a validation
 * response needs only a non-null rsm and is passed as a VerifyCodeBean, which the activity tells
 * apart by type. Neither request goes through a captcha, and onSubscribe does nothing here, unlike
 * AccountVerifyPresenter, which passes each Disposable to addDispose.
 */
package com.telririo.user.mvp.verify;

import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.PhoneApible;
import com.telririo.user.bean.VerifyCodeBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class PersonalVerifyPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    /**
     * PersonalVerifyActivity.updateData compares against GET_SMS_CODE to recognise a finished
     * send.
     */
    public final int GET_SMS_CODE = 1002;
    public final int VALID_CODE = 1003;

    public PersonalVerifyPresenter(IView<BaseBean> iView, UserModel userModel) {
        super(iView, userModel);
    }

    public void getSmsVerifyCode(long phone, String countryCode) {
        Map<String, Object> map = new ArrayMap<>();
        // The mobile is sent as a long, 0 when the activity had no user bean.
        map.put("mobile_number", phone);
        map.put("country_code", countryCode);
        mBaseModel.getRepositoryManager().getApi(PhoneApible.class).getSmsVerifyCode(map)
                .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // A missing rsm or a result other than 1 shows the err field read straight
                        // from the response.
                        if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                            mIView.hideLoading();
                            commonBean.getRsm().setRequestCode(GET_SMS_CODE);
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.err, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is checked for null before the load-error text is shown.
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void validVerifyCode(String code) {
        Map<String, Object> map = new ArrayMap<>();
        // Only the code is sent; no number or country is included in this request.
        map.put("verify_code", code);
        mBaseModel.getRepositoryManager().getApi(PhoneApible.class).validVerifyCode(map)
                .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerifyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerifyCodeBean commonBean) {
                        // Any rsm counts as success here; whether it holds a usable token is
                        // checked by the activity.
                        if (commonBean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(commonBean);
                        } else {
                            // Without an rsm the server's err text is shown.
                            mIView.showError(commonBean.err, null);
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

                    }
                });
    }

}
