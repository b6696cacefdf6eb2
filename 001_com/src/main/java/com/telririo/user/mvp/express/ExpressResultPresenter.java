/*
 * Wraps three network calls for the express screens. Each one runs on the io scheduler, is bound
 * to the view lifecycle through bindLife, and is delivered on the Android main thread. Results go
 * to the view's updateData, while a null rsm or a transport failure goes to showError.
 * getExpressInfo and cancel_express show and hide a loading indicator and register their
 * disposables with addDispose. get_express_info_by_barcode does neither of those.
 */
package com.telririo.user.mvp.express;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.ExpressApible;
import com.telririo.user.api.SampleApible;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.bean.CheckExpressInfoParams;
import com.telririo.user.bean.ExpressInfoBean;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ExpressResultPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    public ExpressResultPresenter(IView<BaseBean> iView, UserModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * Sends the params as given. A response with null rsm is reported with the server's err text
     * instead of being passed to updateData.
     */
    public void getExpressInfo(CheckExpressInfoParams checkExpressInfoParams){
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(ExpressApible.class).checkExpressInfo(
                checkExpressInfoParams).subscribeOn(Schedulers.io()).compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExpressInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(ExpressInfoBean expressInfoBean) {
                mIView.hideLoading();
                if (expressInfoBean.getRsm() == null){
                    mIView.showError(expressInfoBean.getErr(),null);
                }else{
                    mIView.updateData(expressInfoBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The null checks guard the logging and the view calls. The user sees the generic
                // load_error string rather than the exception message.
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
     * Sends {"order_id": orderId}. The result is passed on unfiltered, so the view has to check
     * errno itself.
     */
    public void cancel_express(String orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id",orderId);
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(ExpressApible.class).cancel_express(
                jsonObject).subscribeOn(Schedulers.io()).compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BoolResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(BoolResultBean oderBean) {
                mIView.hideLoading();
                mIView.updateData(oderBean);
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
     * Sends {"barcode": barcode}. No loading indicator is shown first, and hideLoading is called
     * only when rsm is non-null.
     */
    public void get_express_info_by_barcode(String barcode){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("barcode",barcode);
        mBaseModel.getRepositoryManager().getApi(SampleApible.class).get_express_info_by_barcode(
                jsonObject).subscribeOn(Schedulers.io()).compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExpressMessageBean>() {
            @Override
            public void onNext(ExpressMessageBean expressMessageBean) {
                if (expressMessageBean.getRsm() == null){
                    mIView.showError(expressMessageBean.getErr(),null);
                }else{
                    mIView.hideLoading();
                    mIView.updateData(expressMessageBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other two calls, this error path has no null checks and does not hide
                // loading. It still reports only the generic load_error string.
                e.printStackTrace();
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
            }

            @Override
            public void onComplete() {

            }

            // The disposable is not passed to addDispose here, so cancelling this request depends
            // on the bindLife transformer.
            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
