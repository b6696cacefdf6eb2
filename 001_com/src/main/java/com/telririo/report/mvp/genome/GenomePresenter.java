/*
 * Loads the whole-genome category list and the reports under a category, and turns the category
 * JSON into list rows. Both requests go through request(). It subscribes on the io scheduler,
 * binds the call to the view's lifecycle and delivers results on the main thread. Replies without
 * data become an error message, except for errno -2. The lock flag is kept in this object, so
 * parseSubListData puts the value from the latest setLock or getListWgs call on its rows.
 */
package com.telririo.report.mvp.genome;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.report.api.GenomeApible;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.bean.GenomeListBean;
import com.telririo.report.bean.GenomeSubListBean;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.report.util.ReportUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全基因组列表：一级分类列表和分类下的报告列表。
 * The lock set by the activity (the WGS upgrade lock of the master report) is put on every report
 * row that parseSubListData makes.
 */
public class GenomePresenter extends BasePresenter<IView<BaseBean>, ReportModel> {

    /**
     * result_show_rule of a case whose detail may not be opened.
     */
    private static final String RULE_FORBID_CLICK = "forbid_click";

    /**
     * Written by setLock and getListWgs and read by toItem, so it must be set before
     * parseSubListData runs.
     */
    private boolean isLock;

    public GenomePresenter(IView<BaseBean> layoutView, ReportModel model) {
        super(layoutView, model);
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    /**
     * 获取全基因组一级分类
     */
    public void getGenomeList(boolean isSample) {
        // The sex parameter is sent only for the sample; a real report's request carries an empty
        // map.
        Map<String, Object> paramsMap = new ArrayMap<>();
        if (isSample) {
            paramsMap.put("sex", SampleManager.getInstance().getSexParam());
        }
        // ReportUtil picks the {type} path segment from the sample flag.
        request(getApi().getGenomeList(ReportUtil.getReportType(isSample), paramsMap));
    }

    /**
     * 获取全基因组分类下的报告，id为分类名
     */
    public void getListWgs(boolean isSample, String id, boolean isLock) {
        // The lock is stored for later row building and also sent to the server as is_lock, 1 or
        // 0.
        this.isLock = isLock;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("is_lock", isLock ? 1 : 0);
        Map<String, Object> paramsMap = new ArrayMap<>();
        // The sample uses the demo endpoint, which takes no type segment; a real report always
        // uses the non-sample type.
        if (isSample) {
            paramsMap.put("sex", SampleManager.getInstance().getSexParam());
            request(getApi().getGenomeSubListDemo(paramsMap, jsonObject));
        } else {
            request(getApi().getGenomeSubList(ReportUtil.getReportType(false), paramsMap, jsonObject));
        }
    }

    private GenomeApible getApi() {
        return mBaseModel.getRepositoryManager().getApi(GenomeApible.class);
    }

    /**
     * A bean without data shows the server error, except errno -2 (report disabled), which the
     * view handles in updateData.
     */
    private <B extends BaseBean> void request(Observable<B> observable) {
        // The request runs on the io scheduler, and bindLife ties it to the view's lifecycle.
        // Results are observed on the main thread, so the view callbacks below run there.
        observable.subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<B>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so the base presenter can dispose of it.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(B bean) {
                        // Drops the reply if the view has already gone.
                        if (mIView == null) {
                            return;
                        }
                        // Loading is hidden before any branch, so both the error and the success
                        // path end it.
                        mIView.hideLoading();
                        // Only the two list beans can count as empty, and only when rsm is null;
                        // any other bean type always reaches updateData.
                        boolean empty = bean instanceof GenomeListBean ? ((GenomeListBean) bean).getRsm() == null
                                : bean instanceof GenomeSubListBean && ((GenomeSubListBean) bean).getRsm() == null;
                        // For example, a GenomeListBean with a null rsm and errno 0 shows its err
                        // text, while the same bean with errno -2 goes to updateData for the
                        // disable dialog.
                        if (empty && bean.getErrno() != -2) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures show the generic load_error text, not the
                        // exception message.
                        LogUtil.i(e.toString());
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * True for a case row whose detail may not be opened (result_show_rule "forbid_click").
     */
    public boolean isForbidClick(Object bean) {
        // Group beans and any other objects return false, so only case rows can be blocked.
        return bean instanceof GenomeSubListBean.GenomeSubCaseBean
                && TextUtils.equals(RULE_FORBID_CLICK, ((GenomeSubListBean.GenomeSubCaseBean) bean).getResultShowRule());
    }

    /**
     * 解析分类下的报告：有子分类时每组一个分组行（类型2）加其报告行（类型4），否则只有报告行。
     * Read reports (cached under "WGS_" + case id) lose their add/update label.
     */
    public List<BaseReportResultBean> parseSubListData(Context context, String category, JsonArray geneReport, boolean subcategories) {
        List<BaseReportResultBean> results = new ArrayList<>();
        // A null array yields an empty list rather than null.
        if (geneReport == null) {
            return results;
        }
        Gson gson = new Gson();
        for (JsonElement element : geneReport) {
            // With subcategories each element is a group, which adds a group row followed by one
            // row per case, each tagged with the group's title. For example, groups of 3 and 1
            // cases give 6 rows. Without subcategories each element is a case tagged with the
            // category.
            if (subcategories) {
                GenomeSubListBean.GenomeSubGroupBean group = gson.fromJson(element, GenomeSubListBean.GenomeSubGroupBean.class);
                BaseReportResultBean groupBean = new BaseReportResultBean(BaseReportResultBean.TYPE_GROUP);
                groupBean.setProjectName(group.getTitle());
                groupBean.setIconUrl(group.getIconUrl());
                groupBean.setBean(group);
                results.add(groupBean);
                for (GenomeSubListBean.GenomeSubCaseBean caseBean : group.getCases()) {
                    results.add(toItem(caseBean, group.getTitle()));
                }
            } else {
                results.add(toItem(gson.fromJson(element, GenomeSubListBean.GenomeSubCaseBean.class), category));
            }
        }
        return results;
    }

    private BaseReportResultBean toItem(GenomeSubListBean.GenomeSubCaseBean caseBean, String categoryChild) {
        BaseReportResultBean item = new BaseReportResultBean(BaseReportResultBean.TYPE_ITEM);
        item.setProjectName(caseBean.getName());
        item.setProjectResult(caseBean.getGeneResult());
        item.setCaseId(caseBean.getId());
        item.setCategoryChild(categoryChild);
        item.setBean(caseBean);
        // Every row takes the lock value held at parse time.
        item.setLocked(isLock);
        // The add/update label is shown only until the case is marked read under the "WGS_" key.
        if (!ReddotCacheManager.getInstance().isCaseReportRead("WGS_" + caseBean.getId())) {
            item.setProjectStatus(caseBean.getLabel());
        }
        return item;
    }
}
