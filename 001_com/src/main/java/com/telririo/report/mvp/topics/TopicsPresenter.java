/*
 * Loads the results of one report topic and turns them into the flat row list the topic result
 * screen shows. getReportResultsByTopicId sends the topic id in a JSON body and adds a sex query
 * parameter only for sample reports. It hands the response to the view as an error, an empty state
 * or updateData. parseList then flattens the grouped results into header and case rows.
 */
package com.telririo.report.mvp.topics;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.report.api.ReportTopicsApible;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.bean.ReportTopicsResultBean;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.util.ReportUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicsPresenter extends BasePresenter<IView<BaseBean>, ReportModel> {

    public TopicsPresenter(IView<BaseBean> view, ReportModel model) {
        super(view, model);
    }

    /**
     * @param topic_id 报告Id
     */
    public void getReportResultsByTopicId(boolean isSample, int topic_id) {
        // Returns silently when the view is gone; each callback repeats this check because the
        // request can finish after the view is detached.
        if (mIView == null) return;
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("topic_id", topic_id);
        Map<String, Object> queryParams = new ArrayMap<>();
        if (isSample) {
            queryParams.put("sex", SampleManager.getInstance().getSexParam());
        }
        // bindLife ties the request to the view's lifecycle, and ReportUtil.getReportType picks
        // the report type from isSample; callbacks arrive on the main thread.
        mBaseModel.getRepositoryManager().getApi(ReportTopicsApible.class).getReportResultsByTopicId(ReportUtil.getReportType(isSample), queryParams, paramsJson).subscribeOn(Schedulers.io()).compose(mIView.bindLife()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ReportTopicsResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ReportTopicsResultBean reportTopicsResultBean) {
                if (mIView == null) return;
                // A null rsm counts as a failure and shows the err text; an empty rsm shows the
                // empty view with no message.
                if (reportTopicsResultBean.getRsm() == null) {
                    mIView.showError(reportTopicsResultBean.getErr(), null);
                } else if (reportTopicsResultBean.getRsm().size() == 0) {
                    mIView.showEmptyView("");
                } else {
                    mIView.updateData(reportTopicsResultBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mIView == null) return;
                LogUtil.i(e.toString());
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Each group becomes one type 2 header row with its title and icon, followed by one type 4 row
     * per case, in input order. Groups with 3 and 1 cases yield 2 + 4 = 6 rows; an empty input
     * gives an empty list.
     */
    public List<BaseReportResultBean> parseList(List<ReportTopicsResultBean.ResultBean> parseMap) {
        List<BaseReportResultBean> list = new ArrayList<>();
        for (ReportTopicsResultBean.ResultBean resultBean : parseMap) {
            BaseReportResultBean parent = new BaseReportResultBean(2);
            parent.setProjectName(resultBean.getTitle());
            parent.setIconUrl(resultBean.getIconImg());
            list.add(parent);
            for (ReportTopicsResultBean.ResultBean.CaseListsBean child : resultBean.getCaseLists()) {
                BaseReportResultBean bean = new BaseReportResultBean(4);
                bean.setProjectName(child.getDescription());
                // No result shows the shared PROJECT_RESULT_EMPTY text. A result without a link is
                // shown as plain text through setResultEmpty. Only a result with a link goes
                // through setProjectResultWithUnknown.
                if (TextUtils.isEmpty(child.getCaseResult())) {
                    bean.setResultEmpty(BaseReportResultBean.PROJECT_RESULT_EMPTY);
                } else if (TextUtils.isEmpty(child.getLink())) {
                    bean.setResultEmpty(child.getCaseResult());
                } else {
                    bean.setProjectResultWithUnknown(child.getCaseResult());
                }
                // The case id and the source bean stay on the row alongside its display text.
                bean.setCaseId(child.getCaseid());
                bean.setBean(child);
                list.add(bean);
            }
        }
        return list;
    }
}
