/*
 * Fetches report-page data from the server and passes each result or failure to a view. Each
 * request method returns early when there is no view, picks an API from the repository manager,
 * runs the call on an IO thread and delivers it on the main thread. The call is bound to the
 * view's lifecycle through bindLife, and callbacks check the view again because it may be gone
 * when the response arrives. Helper methods prune, group, build and update report entries for the
 * view to display.
 */
package com.telririo.future.main.mvp.report;

import android.content.Context;
import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.ScopeApible;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ScopeBean;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.api.ReddotApible;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.report.api.InsuranceApible;
import com.telririo.report.api.ReportListApible;
import com.telririo.report.bean.InsuranceUserTagBean;
import com.telririo.report.bean.PartnerConfigBean;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.bean.ReportTopicsBean;
import com.telririo.report.util.ReportUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPresenter extends BasePresenter<IView<BaseBean>, MainModel> {

    public ReportPresenter(IView<BaseBean> iView, MainModel mainModel) {
        super(iView, mainModel);
    }

    /**
     * In sample mode the server gets the sex parameter from SampleManager; otherwise it gets
     * unique_id. ReportUtil derives the report type from the same flag. A response with a null rsm
     * list counts as a server error, and its err text is shown. Otherwise the list is filtered in
     * place before the view receives the bean, so the view only sees the pruned entries.
     */
    public void getReportInfo(boolean isShowSample, String unique_id, boolean showLoading) {
        if (mIView == null) {
            return;
        }
        if (showLoading) {
            mIView.showLoading("");
        }
        Map<String, Object> params = new ArrayMap<>();
        if (isShowSample) {
            params.put("sex", SampleManager.getInstance().getSexParam());
        } else {
            params.put("unique_id", unique_id);
        }
        mBaseModel.getRepositoryManager().getApi(ReportListApible.class)
                .getReportInfo(ReportUtil.getReportType(isShowSample), params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportGeneralBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReportGeneralBean reportGeneralBean) {
                        if (mIView == null) {
                            return;
                        }
                        List<ReportGeneralBean.ReportBean> rsm = reportGeneralBean.getRsm();
                        if (rsm == null) {
                            mIView.showError(reportGeneralBean.getErr(), null);
                        } else {
                            // This mutates the list held by reportGeneralBean, so updateData
                            // receives the already-filtered data.
                            filterReportGenera(rsm);
                            mIView.updateData(reportGeneralBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        // A transport failure shows the generic load_error string, not the
                        // exception's message.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the same flow as getReportInfo but sends no unique_id. Outside sample mode the
     * parameter map is sent empty. A null rsm shows the server's err text, and a non-null rsm
     * passes the bean to the view unchanged.
     */
    public void getReportTopicsLists(boolean isShowSample, boolean showLoading) {
        if (mIView == null) {
            return;
        }
        if (showLoading) {
            mIView.showLoading("");
        }
        Map<String, Object> params = new ArrayMap<>();
        if (isShowSample) {
            params.put("sex", SampleManager.getInstance().getSexParam());
        }
        mBaseModel.getRepositoryManager().getApi(ReportListApible.class)
                .getReportTopicsLists(ReportUtil.getReportType(isShowSample), params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportTopicsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReportTopicsBean reportTopicsBean) {
                        if (mIView == null) {
                            return;
                        }
                        if (reportTopicsBean.getRsm() == null) {
                            mIView.showError(reportTopicsBean.getErr(), null);
                        } else {
                            mIView.updateData(reportTopicsBean);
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
     * Removes null entries and entries whose total is 0 unless they are locked, so locked empty
     * reports stay visible. The loop runs from the end so that a removal never shifts an index not
     * yet visited. Example: [A total 0 unlocked, B total 3, C total 0 locked] becomes [B, C].
     */
    public void filterReportGenera(List<ReportGeneralBean.ReportBean> reportGenerals) {
        for (int i = reportGenerals.size() - 1; i >= 0; i--) {
            ReportGeneralBean.ReportBean report = reportGenerals.get(i);
            if (report == null || (report.getTotal() == 0 && !report.isLocked())) {
                reportGenerals.remove(report);
            }
        }
    }

    /**
     * No loading indicator is shown here. On failure the view gets a newly constructed, empty
     * InsuranceUserTagBean instead of an error. The view therefore receives an
     * InsuranceUserTagBean through updateData whether the request succeeds or fails.
     */
    public void getUserTagResult() {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager().getApi(InsuranceApible.class).getUserTagResult()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InsuranceUserTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InsuranceUserTagBean insuranceUserTagBean) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateData(insuranceUserTagBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        InsuranceUserTagBean commonBean = new InsuranceUserTagBean();
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for the scope of the fixed channel "insurance", sent as a JSON body. As with the user
     * tag request, a failure delivers an empty ScopeBean through updateData rather than calling
     * showError.
     */
    public void getScopeByChannelId() {
        if (mIView == null) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("channel_id", "insurance");
        mBaseModel.getRepositoryManager().getApi(ScopeApible.class)
                .getScopeByChannelId(jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ScopeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScopeBean scopeBean) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateData(scopeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        ScopeBean commonBean = new ScopeBean();
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Groups entries by category name into per-category lists, keeping the input order within each
     * list. An input that AppUtil reports as empty yields an empty map. Because a HashMap is used,
     * a null category name becomes a null key, and the order of categories is not kept.
     */
    public HashMap<String, List<ReportGeneralBean.ReportBean>> getReportMap(Context context, List<ReportGeneralBean.ReportBean> reportList) {
        HashMap<String, List<ReportGeneralBean.ReportBean>> reportMap = new HashMap<>();
        if (!AppUtil.isCollectionEmpty(reportList)) {
            for (ReportGeneralBean.ReportBean report : reportList) {
                String categoryName = report.getCategoryName();
                if (reportMap.get(categoryName) == null) {
                    reportMap.put(categoryName, new ArrayList<>());
                }
                reportMap.get(categoryName).add(report);
            }
        }
        return reportMap;
    }

    /**
     * Builds a synthetic insurance entry from string and drawable resources. Status 0 means no
     * entry and returns null. Status 1 sets the update flag, status 3 marks the entry locked, and
     * any other non-zero value gives a plain entry with neither flag.
     */
    public ReportGeneralBean.ReportBean getInsuranceBean(Context context, int insuranceReport) {
        if (insuranceReport == 0) {
            return null;
        }
        ReportGeneralBean.ReportBean reportBean = new ReportGeneralBean.ReportBean();
        reportBean.setCategoryId(context.getString(com.telririo.report.R.string.gene_insurance_assistant));
        reportBean.setDesc(context.getString(com.telririo.future.main.R.string.insurance_desc));
        reportBean.setCategoryName(context.getString(com.telririo.future.main.R.string.extension_report));
        reportBean.setIconResId(com.telririo.future.main.R.drawable.ic_insurance_icon);
        if (insuranceReport == 1) {
            reportBean.setReportUpdate(1);
        }
        if (insuranceReport == 3) {
            reportBean.setLocked(true);

        }
        return reportBean;
    }

    /**
     * Applies the same status codes to an existing entry, but also clears flags that no longer
     * apply, which getInsuranceBean never needs to do. Example: status 3 gives update 0 and locked
     * true, status 1 gives update 1 and locked false, and status 2 clears both.
     */
    public void setInsuranceStatus(ReportGeneralBean.ReportBean reportBean, int report_status) {
        if (report_status == 1) {
            reportBean.setReportUpdate(1);
        } else {
            reportBean.setReportUpdate(0);
        }
        reportBean.setLocked(report_status == 3);
    }

    /**
     * Tells the server that the home report red dot was clicked. This request uses the
     * MainPageApplication component's repository manager instead of mBaseModel. Both the response
     * and any error are ignored, so the view is never notified.
     */
    public void setReportNotifyReddot() {
        if (mIView == null) {
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("tag", "HOME_1ST_REPORT_NOTIFY");
        MainPageApplication.getComponent().getRepositoryManager().getApi(ReddotApible.class)
                .setReddotClick(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Follows the same rsm and err handling as the topics request, but shows no loading indicator.
     */
    public void getPartnerConfig() {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager().getApi(ReportListApible.class).getPartnerConfig()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerConfigBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PartnerConfigBean partnerConfigBean) {
                        if (mIView == null) {
                            return;
                        }
                        if (partnerConfigBean.getRsm() == null) {
                            mIView.showError(partnerConfigBean.getErr(), null);
                        } else {
                            mIView.updateData(partnerConfigBean);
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

}
