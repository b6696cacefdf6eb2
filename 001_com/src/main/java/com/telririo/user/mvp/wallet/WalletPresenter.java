/*
 * Sends the wallet's network requests and passes their results to the view. The five methods cover
 * statements, wallet info, withdrawals, and listing and deleting payout accounts. Each method
 * fetches its API from the repository manager, applies the view's bindLife transformer, runs the
 * call on the io scheduler and delivers callbacks on the Android main thread. Success goes to
 * IView.updateData, so the view tells the replies apart by bean type. An isShow flag, where
 * present, decides whether a loading view is shown and whether failures are reported.
 */
package com.telririo.user.mvp.wallet;

import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.api.WalletApible;
import com.telririo.user.bean.AlipayAccountInfoBean;
import com.telririo.user.bean.WalletInfoBean;
import com.telririo.user.bean.WalletListBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WalletPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    public WalletPresenter(IView<BaseBean> iView, UserModel model) {
        super(iView, model);
    }

    /**
     * A response whose rsm is null is treated as a server-side failure, and the bean's own err
     * text is shown. Network errors show a generic load-error string instead.
     */
    public void getStatement(boolean isShow, int page, int pageSize) {
        if (isShow) mIView.showLoading("");
        mBaseModel.getRepositoryManager()
                .getApi(WalletApible.class)
                .getStatement(page, pageSize)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalletListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WalletListBean bean) {
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * In silent mode (isShow false) it shows no loading view, skips replies whose rsm is null and
     * ignores network errors, so only a successful reply updates the view. In loud mode it shows
     * loading, and reports both kinds of failure.
     */
    public void getWalletInfo(boolean isShow) {
        if (mIView == null) return;
        if (isShow) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager()
                .getApi(WalletApible.class)
                .getWalletInfo()
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalletInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WalletInfoBean bean) {
                        // The reply can arrive after the view is gone, so a null view ends the
                        // callback early.
                        if (mIView == null) return;
                        if (isShow) {
                            if (bean.getRsm() == null) {
                                mIView.showError(bean.getErr(), null);
                            } else {
                                mIView.hideLoading();
                                mIView.updateData(bean);
                            }
                        } else {
                            if (bean.getRsm() != null) {
                                mIView.updateData(bean);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null && isShow) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /* 申请提现 */
    public void withdrawal(String alpayId, String amount) {
        if (mIView == null) return;

        // The request body carries the account id and amount under the server's field names, as
        // strings.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("alipay_id", alpayId);
        map.put("amount", amount);

        // The loading view is shown without a message and is hidden on both success and failure.
        mIView.showLoading("");
        mBaseModel.getRepositoryManager()
                .getApi(WalletApible.class)
                .withdrawal(map)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (mIView == null) return;

                        mIView.hideLoading();
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mIView == null) return;

                        // A failure is turned into a CommonBean whose err holds the load-error
                        // text and is sent through updateData, so the view handles success and
                        // failure in one method. For example, a timeout arrives as a CommonBean
                        // carrying only that error string.
                        CommonBean commonBean = new CommonBean();
                        commonBean.setErr(BaseApplication.getInstance().getString(R.string.load_error));
                        mIView.hideLoading();
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The subscription is registered through addDispose in onSubscribe. When isShow is false, the
     * reply goes to the view without any loading change and failures are ignored.
     */
    public void getAlipayAccounts(boolean isShow) {
        if (mIView == null) return;

        if (isShow) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager()
                .getApi(WalletApible.class)
                .getAlipayAccounts()
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlipayAccountInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AlipayAccountInfoBean bean) {
                        if (mIView == null) return;

                        if (isShow) {
                            mIView.hideLoading();
                        }
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null && isShow) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The caller's requestCode is copied onto the reply bean, both as identityID and through
     * setRequestCode, so the view can tell which delete request a reply belongs to.
     */
    public void deleteAlipayAccount(String alpayId, int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("alipay_id", alpayId);

        mIView.showLoading("");
        mBaseModel.getRepositoryManager()
                .getApi(WalletApible.class)
                .deleteAlipayAccount(map)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView != null) {
                            bean.identityID = requestCode;
                            bean.setRequestCode(requestCode);
                            mIView.updateData(bean);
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
                        // The loading view is hidden in onComplete, which runs after onNext has
                        // passed the bean to the view.
                        if (mIView != null) {
                            mIView.hideLoading();
                        }
                    }
                });
    }
}
