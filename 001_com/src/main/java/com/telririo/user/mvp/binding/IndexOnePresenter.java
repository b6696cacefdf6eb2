/*
 * Sends barcode check and binding requests for a view that receives BaseBean results, through the
 * BindingApible interface taken from the model's repository manager. Each public method follows
 * the same path. It returns at once if no view is attached, optionally shows a loading indicator,
 * runs the request on the io scheduler, ties it to the view's lifecycle with bindLife and switches
 * to the main thread before touching the view. Every subscription is handed to addDispose. A
 * success hides loading and passes the response bean to updateData, so the one view gets
 * InspectBarCodeBean, JJHBarcodeResultBean or BoolResultBean and must tell them apart by type. A
 * failure logs the error, hides loading and shows the shared load_error string.
 */
package com.telririo.user.mvp.binding;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.BindingApible;
import com.telririo.user.bean.BindBarCodeParams;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.bean.InspectBarCodeBean;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.JJHBarcodeResultBean;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IndexOnePresenter extends BasePresenter<IView<BaseBean>, UserModel> {

    public IndexOnePresenter(IView<BaseBean> rootView, UserModel model) {
        super(rootView, model);
    }

    /**
     * Checks a barcode through checkBarCode. When isNeedLoading is false no indicator is shown,
     * yet hideLoading is still called on success or failure.
     */
    public void checkBarcodeInfo(boolean isNeedLoading, final InspectBarCodeParams params) {
        // Without a view there is nothing to report to, and mIView.bindLife() below needs it, so
        // no request is started.
        if (mIView == null) {
            return;
        }
        if (isNeedLoading) {
            mIView.showLoading(null);
        }

        UserRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();
        BindingApible bindingApi = repositoryManager.getApi(BindingApible.class);
        // observeOn is the last operator, so every callback below runs on the main thread where
        // views may be changed, while subscribeOn keeps the network call on an io thread.
        bindingApi.checkBarCode(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InspectBarCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is passed to addDispose as soon as the request starts,
                        // before any result can arrive.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(InspectBarCodeBean data) {
                        // The view may have gone away while the request ran, and this check keeps
                        // the callback from touching it then.
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception only goes to the log; the user sees the fixed load_error
                        // text instead of its message.
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    // Nothing to do here, because the single response is fully handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as checkBarcodeInfo, but calls checkBarCode_methy, whose response arrives at the
     * view as a JJHBarcodeResultBean.
     */
    public void checkBarCode_methy(boolean isNeedLoading, final InspectBarCodeParams params) {
        if (mIView == null) {
            return;
        }
        if (isNeedLoading) {
            mIView.showLoading(null);
        }

        UserRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();
        BindingApible bindingApi = repositoryManager.getApi(BindingApible.class);
        bindingApi.checkBarCode_methy(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JJHBarcodeResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(JJHBarcodeResultBean data) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Binds a barcode with the given BindBarCodeParams, and the view gets a BoolResultBean on
     * success.
     */
    public void bindBarCode(boolean isNeedLoading, BindBarCodeParams params) {
        if (mIView == null) {
            return;
        }
        if (isNeedLoading) {
            mIView.showLoading(null);
        }

        UserRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();
        BindingApible bindingApi = repositoryManager.getApi(BindingApible.class);
        bindingApi.bindBarCode(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BoolResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BoolResultBean boolResultBean) {
                        mIView.hideLoading();
                        mIView.updateData(boolResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
