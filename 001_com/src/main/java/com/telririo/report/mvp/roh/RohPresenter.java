/*
 * Presenter that issues ROH analysis, parent and cause requests through RohApible and a
 * family-link removal through RelationApible. Each request runs on the io scheduler, is bound to
 * the view's lifecycle and delivers its result on the main thread to updateData or showError. ROH
 * failures become beans with errno -1 and the load_error text, so the view reads success and
 * failure from the same updateData call. get_analysis_res polls: each response is delayed two
 * seconds, and a null result issues the same call again until a result is present. One
 * RohWaitDialog field is shared by get_analysis_res and get_cause; showRohWaitDialog creates it
 * lazily and reuses it afterwards.
 */
package com.telririo.report.mvp.roh;

import android.content.Context;
import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.explore.api.RelationApible;
import com.telririo.report.api.RohApible;
import com.telririo.report.bean.RohCauseBean;
import com.telririo.report.bean.RohListBean;
import com.telririo.report.bean.RohPartentBean;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.widgets.RohWaitDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RohPresenter extends BasePresenter<IView<BaseBean>, ReportModel> {

    public RohPresenter(IView<BaseBean> iView,
            ReportModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * A zero threshold means unset and is left out of the request; for example, distance 0 and SNP
     * number 50 send only unique_id and min_snp_number 50.
     */
    public void get_analysis_res(String unique_id, int min_genetic_distance, int min_snp_number, Context context, Boolean showDia) {

        JsonObject params = new JsonObject();
        params.addProperty("unique_id", unique_id);
        if (min_genetic_distance != 0) {
            params.addProperty("min_genetic_distance", min_genetic_distance);
        }
        if (min_snp_number != 0) {
            params.addProperty("min_snp_number", min_snp_number);
        }

        // The dialog is shown only when requested and not already visible. An exception while
        // showing it is printed, so the request below still goes out.
        try {
            if (showDia){
                if (rohWaitDialog == null || !rohWaitDialog.isShowing()) {
                    showRohWaitDialog(context);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == mIView) return;

        mBaseModel.getRepositoryManager().getApi(RohApible.class)
                .get_analysis_res(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RohListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RohListBean commonBean) {
                        // result not ready yet: poll again
                        if (commonBean.getRsm().getData().getResult() == null) {
                            // The repeat passes showDia on, so the final response dismisses the
                            // dialog; one already showing is not opened again.
                            get_analysis_res(unique_id, min_genetic_distance, min_snp_number, context, showDia);
                            return;
                        }
                        if (showDia){
                            // Dismissed only when this call series showed the dialog; with showDia
                            // false the dialog is left as it is.
                            rohWaitDialog.dismiss();
                        }
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showDia){
                            rohWaitDialog.dismiss();
                        }
                        // A substitute bean with errno -1 lets the view treat a network failure
                        // like an error reply.
                        RohListBean commonBean = new RohListBean();
                        commonBean.errno = -1;
                        commonBean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the other ROH calls, this one has no wait dialog, no delay and no null-view check.
     */
    public void get_parents(String unique_id) {
        JsonObject params = new JsonObject();
        params.addProperty("unique_id", unique_id);
        mBaseModel.getRepositoryManager().getApi(RohApible.class)
                .get_parents(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RohPartentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RohPartentBean commonBean) {
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RohPartentBean commonBean = new RohPartentBean();
                        commonBean.errno = -1;
                        commonBean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 解除绑定
     */
    public void removeFamilyLinkRequest(int link_id) {
        // Without a view nothing is requested and no loading state is shown.
        if (null == mIView) return;
        mIView.showLoading("");
        Map<String, Object> params = new ArrayMap<>();
        params.put("link_id", link_id);
        mBaseModel.getRepositoryManager().getApi(RelationApible.class)
                .removeFamilyLinkRequest(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (mIView == null) {
                            return;
                        }
                        // Only an rsm result of 1 counts as success and reaches updateData;
                        // anything else shows the server's error text through showError.
                        if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared by get_analysis_res and get_cause and created on first use; a second request reuses
     * the same dialog rather than opening another.
     */
    RohWaitDialog rohWaitDialog;

    /**
     * 获取原因
     */
    public void get_cause(String unique_id, Context context) {
        // The dialog is shown unconditionally here; the three-second delay below keeps it visible
        // at least that long, and both onNext and onError dismiss it.
        showRohWaitDialog(context);
        JsonObject params = new JsonObject();
        params.addProperty("unique_id", unique_id);
        mBaseModel.getRepositoryManager().getApi(RohApible.class)
                .get_cause(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RohCauseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RohCauseBean commonBean) {

                        rohWaitDialog.dismiss();

                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rohWaitDialog.dismiss();
                        RohCauseBean commonBean = new RohCauseBean();
                        commonBean.errno = -1;
                        commonBean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The context is used only when the dialog is first built; later calls refresh the existing
     * dialog through ref() and show it again.
     */
    private void showRohWaitDialog(Context context) {
        if (rohWaitDialog == null) {
            rohWaitDialog = new RohWaitDialog(context);
        } else {
            rohWaitDialog.ref();
        }
        rohWaitDialog.show();
    }
}
