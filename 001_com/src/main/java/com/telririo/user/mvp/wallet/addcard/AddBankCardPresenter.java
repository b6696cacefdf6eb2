/*
 * Runs the two network requests behind the add-account screen: submitting the account details and
 * requesting an SMS verification code. Each request runs on an IO thread, delivers on the main
 * thread and is tied to the view's lifecycle through bindLife. Both send their outcome to the
 * view's updateData or showError. The SMS reply is stamped with VERIFY_CODE so the view can tell
 * the two replies apart.
 */
package com.telririo.user.mvp.wallet.addcard;

import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.PhoneApible;
import com.telririo.user.api.WalletApible;
import com.telririo.user.bean.AddBankAccountParams;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class AddBankCardPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    /**
     * Request-code marker that the activity compares against to route the SMS-code reply.
     */
    public static final int VERIFY_CODE = 1;

    public AddBankCardPresenter(IView<BaseBean> view, UserModel model) {
        super(view, model);
    }

    /**
     * showColl true shows a loading indicator until the reply arrives.
     */
    public void addBankCard(boolean showColl, AddBankAccountParams params) {
        if (showColl) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager()
                .getApi(WalletApible.class)
                .addAlipayAccount(params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean data) {
                        // The view may be gone by the time the reply lands, so nothing is done
                        // then.
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        // Success is judged by errno equal to BaseBean.SUCCESS; otherwise the
                        // server's err text is shown.
                        if (data.getErrno() == BaseBean.SUCCESS) {
                            mIView.updateData(data);
                        } else {
                            mIView.showError(data.err, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the generic load_error string instead
                        // of a server message.
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getVerifyCode(boolean showColl, String mobileNumber, String countryCode) {
        if (showColl) {
            mIView.showLoading("");
        }
        // The server-side key names, including "temeplate" with its fixed value, are sent exactly
        // as written.
        Map<String, Object> params = new ArrayMap<>();
        params.put("mobile_number", mobileNumber);
        params.put("country_code", countryCode);
        params.put("temeplate", "WALLET_ALIPAY_VERIFY");
        mBaseModel.getRepositoryManager()
                .getApi(PhoneApible.class)
                .getSmsVerifyCode(params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean data) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        // Stamping VERIFY_CODE on both identityID and the rsm request code makes
                        // the activity take its SMS-sent branch, not the add-success branch.
                        data.identityID = AddBankCardPresenter.VERIFY_CODE;
                        // This reply is judged by whether rsm is present, not by errno as in
                        // addBankCard.
                        if (data.getRsm() != null) {
                            data.getRsm().setRequestCode(AddBankCardPresenter.VERIFY_CODE);
                            mIView.updateData(data);
                        } else {
                            mIView.showError(data.err, null);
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
