/*
 * Loads the data shown on a gene report screen and hands it to one view. Each request gets an API
 * interface from the model's repository manager, runs the call on the RxJava io scheduler, binds
 * it to the view's lifecycle through bindLife, and delivers results on the Android main thread.
 * Most requests register their Disposable with addDispose and skip the view once mIView is null.
 * Failures reach the view in one of two ways: through showError, or as an empty bean whose err
 * field holds the load_error string and is passed to updateData. The public helpers filter report
 * lists in place and convert genome entries into report entries so both kinds can share one list.
 */
package com.telririo.future.main.mvp.gene;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.main.api.ExploreApible;
import com.telririo.future.main.api.ReddotApible;
import com.telririo.future.main.bean.OfficialAppBean;
import com.telririo.future.main.bean.ThirdToolBean;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.report.api.GenomeApible;
import com.telririo.report.api.ReportListApible;
import com.telririo.report.bean.GeneDataOverViewBean;
import com.telririo.report.bean.GenomeListBean;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.util.ReportUtil;
import com.telririo.unscramble.api.UnscrambleListApible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view receives every response type through updateData(BaseBean), so it has to tell the
 * results apart by their runtime class.
 */
public class GenePresenter extends BasePresenter<IView<BaseBean>, MainModel> {
    /**
     * Both arguments go to BasePresenter and come back as the inherited mIView and mBaseModel that
     * every request below uses.
     */
    public GenePresenter(IView<BaseBean> mIView, MainModel mBaseModel) {
        super(mIView, mBaseModel);
    }

    /**
     * Requests report categories for either the demo sample or a real user, filters them, and
     * sends the whole ReportGeneralBean to the view; showLoading is only called when showLoading
     * is true.
     */
    public void getReportInfo(boolean isSample, String unique_id, boolean showLoading) {
        // Returning early here also avoids calling bindLife on a view that is gone.
        if (mIView == null) {
            return;
        }

        if (showLoading) {
            mIView.showLoading("");
        }

        Map<String, Object> parames = new ArrayMap<>();

        // Only one key is ever sent: the demo request is chosen by sex, and the real request by
        // unique_id.
        if (isSample) {
            parames.put("sex", SampleManager.getInstance().getSexParam());
        } else {
            parames.put("unique_id", unique_id);
        }
        // For example, isSample true calls "report/demo" with {sex}, and false calls "report" with
        // {unique_id}.
        String path = isSample ? "report/demo" : "report";
        mBaseModel.getRepositoryManager().getApi(ReportListApible.class)
                .getReportInfo2(path, parames)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ReportGeneralBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets the presenter cancel it when it is torn down.
                addDispose(d);
            }

            @Override
            public void onNext(ReportGeneralBean value) {
                // The view can detach while the request is in flight, so every callback checks it
                // again.
                if (mIView == null) {
                    return;
                }
                List<ReportGeneralBean.ReportBean> list = value.getRsm();
                // A null rsm is how the server reports failure here, so its own err text is shown
                // instead of data.
                if (list == null) {
                    mIView.showError(value.getErr(), null);
                } else {
                    // Filtering changes the list inside value, so the view gets the already
                    // filtered categories in the same bean.
                    filterReportGenera(list);
                    mIView.updateData(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mIView == null) {
                    return;
                }
                // Network and parse failures all show the generic load_error text rather than the
                // exception message.
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Removes null entries and entries with a total of 0 that are not locked; locked entries stay
     * even when empty. For example, [A total 3, B total 0 unlocked, C total 0 locked] becomes [A,
     * C].
     */
    public void filterReportGenera(List<ReportGeneralBean.ReportBean> data) {
        // Walking from the end means that removing an element does not shift the indexes still to
        // be visited.
        for (int i = data.size() - 1; i >= 0; i--) {
            ReportGeneralBean.ReportBean bean = data.get(i);
            if (bean == null || (bean.getTotal() == 0 && !bean.isLocked())) {
                data.remove(bean);
            }
        }
    }

    /**
     * Removes at most one entry, the last one whose categoryId equals the fixed literal; the break
     * stops the search after the first match from the end.
     */
    public void filterWGS(List<ReportGeneralBean.ReportBean> data) {
        for (int i = data.size() - 1; i >= 0; i--) {
            ReportGeneralBean.ReportBean bean = data.get(i);
            if (TextUtils.equals(bean.getCategoryId(), "全基因组")) {
                data.remove(bean);
                break;
            }
        }
    }

    /**
     * Delivers the official app list on success. On failure it delivers an empty OfficialAppBean
     * whose err is set, so the view checks err instead of receiving showError.
     */
    public void getOfficialApps(int page_size) {
        if (mIView == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("page_size", page_size);

        mBaseModel.getRepositoryManager().getApi(ExploreApible.class)
                .getOfficialApp(page_size)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficialAppBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(OfficialAppBean value) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        // A new bean with only err filled in marks the failure for the view.
                        OfficialAppBean bean = new OfficialAppBean();
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Same flow as getOfficialApps, for the third-party tool list; failure is also reported as a
     * ThirdToolBean carrying err.
     */
    public void getThirdTool(int page_size) {
        if (mIView == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("page_size", page_size);

        mBaseModel.getRepositoryManager().getApi(ExploreApible.class)
                .getThirdTool(page_size)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThirdToolBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ThirdToolBean value) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        ThirdToolBean bean = new ThirdToolBean();
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Always asks for the first page with the given page_size; on failure the stack trace is
     * printed and an UnscrambleListBean with err is delivered.
     */
    public void getUnscrambleList(int page_size) {
        if (mIView == null) {
            return;
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("page", 1);
        params.put("page_size", page_size);

        mBaseModel.getRepositoryManager().getApi(UnscrambleListApible.class)
                .getUnscrambleList(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnscrambleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(UnscrambleListBean value) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mIView == null) {
                            return;
                        }
                        UnscrambleListBean bean = new UnscrambleListBean();
                        bean.err = BaseApplication.getInstance().getString(
                                com.telririo.commonlibrary.R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a click for the fixed red-dot tag and ignores the response and any error, so the view
     * is never told the result.
     */
    public void setReportNotifyReddot() {
        if (mIView == null) {
            return;
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("tag", "HOME_1ST_REPORT_NOTIFY");

        mBaseModel.getRepositoryManager()
                .getApi(ReddotApible.class)
                .setReddotClick(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean value) {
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
     * Loads the genome category list; the request type comes from
     * ReportUtil.getReportType(isDemo), and sex is added only in demo mode.
     */
    public void getWgsTopCategories(boolean isDemo) {
        Map<String, Object> params = new ArrayMap<>();
        if (isDemo) {
            params.put("sex", SampleManager.getInstance().getSexParam());
        }

        mBaseModel.getRepositoryManager()
                .getApi(GenomeApible.class)
                .getGenomeList(ReportUtil.getReportType(isDemo), params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GenomeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(GenomeListBean value) {
                        if (mIView == null) {
                            return;
                        }
                        // A null rsm counts as an error unless errno is -2. For example, rsm null
                        // with errno -2 goes to updateData, while rsm null with errno 0 goes to
                        // showError.
                        if (value.getRsm() == null && value.getErrno() != -2) {
                            mIView.showError(value.getErr(), null);
                        } else {
                            // The loading indicator is hidden only on this success path; the error
                            // paths rely on showError.
                            mIView.hideLoading();
                            mIView.updateData(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is logged, then the generic load_error text is shown.
                        if (mIView != null) {
                            LogUtil.i(e.toString());
                            if (mIView != null) {
                                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Turns each genome entry into a ReportBean so it can sit in the same list as the report
     * categories, giving one output entry per input entry in order. The title becomes both id and
     * name, and the original entry is kept as the tag. getRsm must not be null, and
     * getWgsTopCategories can pass on a null rsm when errno is -2.
     */
    public List<ReportGeneralBean.ReportBean> convertWGSToReportBean(GenomeListBean
                                                                             genomeListBean) {
        List<ReportGeneralBean.ReportBean> rsm = new ArrayList<>();
        for (GenomeListBean.RsmBean indexBean : genomeListBean.getRsm()) {
            ReportGeneralBean.ReportBean bean = new ReportGeneralBean.ReportBean();
            bean.setCategoryId(indexBean.getTitle());
            bean.setCategoryName(indexBean.getTitle());
            bean.setIcon(indexBean.getIcon());
            bean.setTotal(indexBean.getTotalCount());
            // Because the lock flag is copied, a locked genome entry with totalCount 0 survives
            // filterReportGenera.
            bean.setLocked(indexBean.isLock());
            // Keeping the source RsmBean in the tag lets the view recover the full genome entry
            // from the converted bean.
            bean.setTag(indexBean);
            rsm.add(bean);
        }
        return rsm;
    }

    /**
     * 获取基因数据概览
     */
    public void getOverviewData() {
        // Fetches the gene data overview; on failure a GeneDataOverViewBean whose err holds
        // load_error is sent through updateData instead of showError.
        mBaseModel.getRepositoryManager().getApi(ReportListApible.class)
                .getOverviewData()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeneDataOverViewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(GeneDataOverViewBean geneDataOverViewBean) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateData(geneDataOverViewBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        GeneDataOverViewBean bean = new GeneDataOverViewBean();
                        bean.err = BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
