/*
 * Sends courier order requests for the express screens and relays each response to the view. Every
 * request shows loading, gets an API interface from the model's repository manager, runs on the io
 * scheduler, is bound to the view's lifecycle and delivers on the main thread. Each subscription
 * is registered through addDispose. Submit and sample responses with a null rsm show the server's
 * err text instead of reaching updateData, while edit responses always reach updateData so the
 * view can inspect errno. Any stream error is logged and replaced by a generic load-error message.
 */
package com.telririo.user.mvp.express;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.ExpressApible;
import com.telririo.user.api.SampleApible;
import com.telririo.user.bean.ExpressEditParams;
import com.telririo.user.bean.ExpressEditResultBean;
import com.telririo.user.bean.ExpressInfoBean;
import com.telririo.user.bean.ExpressOrderParams;
import com.telririo.user.bean.ExpressSampleBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

public class ExpressPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    public ExpressPresenter(IView<BaseBean> iView, UserModel model) {
        super(iView, model);
    }


    /**
     * Creates a new order. updateData receives the ExpressInfoBean only when its rsm is present.
     */
    public void submitExpress(ExpressOrderParams params) {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(ExpressApible.class)
                .submitOrder(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExpressInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ExpressInfoBean expressReasonBean) {
                        mIView.hideLoading();
                        // With no rsm, the view keeps its state and only shows the error text.
                        // Loading has already been hidden above.
                        if (expressReasonBean.getRsm() == null) {
                            mIView.showError(expressReasonBean.getErr(), null);
                            return;
                        }
                        mIView.updateData(expressReasonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the throwable, hides loading and shows the localized load-error
                        // string rather than the raw exception message.
                        if (e != null)
                            LogUtil.e(e);

                        if (mIView != null) {
                            mIView.hideLoading();
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    // Each request yields at most one response, which is handled in onNext, so
                    // completion needs no work.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as submitExpress, but uses the sample API and delivers an
     * ExpressSampleBean.
     */
    public void getExpressSample() {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(SampleApible.class)
                .getExpressSample()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExpressSampleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ExpressSampleBean sampleBean) {
                        mIView.hideLoading();
                        if (sampleBean.getRsm() == null) {
                            mIView.showError(sampleBean.getErr(), null);
                            return;
                        }
                        mIView.updateData(sampleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null)
                            LogUtil.e(e);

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
     * Copies the order params into ExpressEditParams and turns the comma-separated barcode string
     * into a list. Building the params happens before loading is shown.
     */
    public void editExpress(ExpressOrderParams params) {
        ExpressEditParams ps = new ExpressEditParams();
        String[] barcodes = params.getBarcode().split(",");
        String[] strippedBarcodes = new String[barcodes.length];
        for (int i = 0; i < barcodes.length; i++) {
            // Removes every hyphen, so "AB-12,CD-34" becomes ["AB12", "CD34"]. Spaces are not
            // trimmed, so "A-1, B-2" gives "A1" and " B2". An empty string gives a single empty
            // entry.
            strippedBarcodes[i] = barcodes[i].replace("-", "");
        }
        ps.setOriginal_order_id(params.getOriginal_order_id());
        ps.setBarcode(Arrays.asList(strippedBarcodes));
        ps.setDeliver_name(params.getDeliver_name());
        ps.setDeliver_mobile(params.getDeliver_mobile());
        ps.setDeliver_province(params.getDeliver_province());
        ps.setDeliver_city(params.getDeliver_city());
        ps.setDeliver_county(params.getDeliver_county());
        ps.setDeliver_address(params.getDeliver_address());
        ps.setDeliver_send_start_time(params.getDeliver_send_start_time());
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(ExpressApible.class)
                .editExpress(ps)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExpressEditResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ExpressEditResultBean bean) {
                        mIView.hideLoading();
                        // Passes the result on without checking rsm.
                        // ExpressCheckActivity.updateData decides from errno whether to finish,
                        // show a dialog or show a toast.
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null)
                            LogUtil.e(e);

                        if (mIView != null) {
                            mIView.hideLoading();
                            // Failures while editing show the same generic load-error message as
                            // the other requests.
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
