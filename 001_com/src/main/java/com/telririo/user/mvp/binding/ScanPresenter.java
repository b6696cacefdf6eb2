/*
 * Runs the two server lookups used by ScanActivity: a drug list for a drug number and a check of a
 * kit barcode. Each call shows the view's loading dialog, runs the request on the io scheduler
 * bound to the view's lifecycle, and delivers the answer to updateData on the main thread. A
 * failure hides the loading dialog and calls showError with TYPE_DRUGID or TYPE_BARCODE so the
 * view knows which lookup failed. Every subscription is passed to addDispose.
 */
package com.telririo.user.mvp.binding;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ScanDrugBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.UserApplication;
import com.telririo.user.api.ScanApible;
import com.telririo.user.bean.InspectBarCodeBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ScanPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    /**
     * Passed as the first showError argument so that ScanActivity can retry a failed barcode check
     * as a drug lookup.
     */
    public final int TYPE_BARCODE = 1;
    public final int TYPE_DRUGID = 2;

    public ScanPresenter(IView<BaseBean> iView, UserModel userModel) {
        super(iView, userModel);
    }

    public void getDrugList(String drugID) {
        // The view may be gone before a request starts or while it runs, so every callback checks
        // mIView before using it.
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        // Gets the API through the application component, while checkBarcodeInfo uses the model's
        // repository manager instead.
        UserApplication.getComponent()
                .getRepositoryManager()
                .getApi(ScanApible.class)
                .getDrugList(drugID)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ScanDrugBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ScanDrugBean baseData) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(baseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        // The message and retry listener are null here; ScanActivity's showError
                        // uses only the type.
                        mIView.showError(TYPE_DRUGID, null, null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void checkBarcodeInfo(String barcode) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading(null);
        JsonObject jsonObject = new JsonObject();
        // Sent as a JSON body of the form {"barcode": "<code>"}.
        jsonObject.addProperty("barcode", barcode);
        // 调用接口
        mBaseModel.getRepositoryManager()
                .getApi(ScanApible.class)
                .checkBarCode(jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InspectBarCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(InspectBarCodeBean baseData) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(baseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getDrugList, this path logs the error before notifying the view.
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(TYPE_BARCODE, null, null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
