/*
 * Fetches drug lists for the scan and manual-entry screens and delivers them to the view. Each
 * method shows loading and builds a request through ReportApplication's component. The request
 * runs on the IO scheduler, is bound to the view's lifecycle, and hands back a ScanDrugBean on the
 * main thread. getDrugList passes every bean to the view and leaves the null-rsm check to it,
 * whereas getDrugListById turns a null rsm into showError itself.
 */
package com.telririo.report.mvp.drug;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ScanDrugBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.report.ReportApplication;
import com.telririo.report.api.ScanDrugApible;
import com.telririo.report.dagger.ReportModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ScanDrugPresenter extends BasePresenter<IView<BaseBean>, ReportModel> {

    public ScanDrugPresenter(IView<BaseBean> iView, ReportModel model) {
        super(iView, model);
    }

    public void getDrugList(String text) {
        // With no view there is nothing to show, so no request is sent.
        if (mIView == null)
            return;
        mIView.showLoading("");
        Observable<ScanDrugBean> call = ReportApplication.getComponent().getManager().getApi(ScanDrugApible.class)
                .getDrugList(text);
        // compose(bindLife) ties the stream to the view's lifecycle, and observeOn comes after it
        // so the observer callbacks run on the main thread.
        call.subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ScanDrugBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ScanDrugBean scanDrugBean) {
                        // Checked again because the view may have been detached while the request
                        // was in flight.
                        if (mIView == null)
                            return;
                        mIView.hideLoading();
                        mIView.updateData(scanDrugBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure shows the generic load_error string, and
                        // the Throwable itself is not passed on.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getDrugListById(String text) {
        if (mIView == null)
            return;
        mIView.showLoading("");
        // The typed ID is appended to a fixed prefix, so an input of 12345 is sent as that prefix
        // followed by 12345.
        text = "国药准字" + text;
        try {
            // '+' is escaped first so decode keeps it, and "%xx" becomes bytes. A malformed '%'
            // escape throws IllegalArgumentException, and the text is then sent as typed.
            text = URLDecoder.decode(text.replace("+", "%2B"), "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        Observable<ScanDrugBean> call = ReportApplication.getComponent().getManager().getApi(ScanDrugApible.class)
                .getDrugListById(text);
        call.subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ScanDrugBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ScanDrugBean scanDrugBean) {
                        // A null rsm is treated as no match, and err is shown as the error instead
                        // of updating the view.
                        if (scanDrugBean.getRsm() == null) {
                            mIView.showError(scanDrugBean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(scanDrugBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
