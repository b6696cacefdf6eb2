/*
 * Fetches the first page of stories in a given order and hands the bean to the view unchanged.
 * getStorylist can show loading, then requests the API on the io scheduler and delivers the result
 * on the main thread. Each callback checks mIView again, because the view may be gone by the time
 * the response arrives. The fragment's updateData decides between the success, missing-data and
 * null-data cases; errors show a generic load message.
 */
package com.telririo.report.mvp.discuss;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.report.api.StoryListApible;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.report.dagger.ReportModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class StoryListPresenter extends BasePresenter<IView<BaseBean>, ReportModel> {

    public StoryListPresenter(IView<BaseBean> iView, ReportModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * dateType is the sort key, either "update_time" or "popular_value" as set by
     * StoryListFragment. With showLoading false, a refresh happens without a loading indicator.
     */
    public void getStorylist(String dateType, boolean showLoading) {
        if (mIView == null) {
            return;
        }
        if (showLoading) {
            mIView.showLoading(null);
        }
        StoryListApible apible = mBaseModel.getRepositoryManager().getApi(StoryListApible.class);
        // The page is fixed at 1 with a size of 10.
        apible.getStoryList(1, 10, dateType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoryListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StoryListBean storyListBean) {
                        if (mIView == null) {
                            return;
                        }
                        // Loading is hidden whatever the errno is, and the view inspects the bean
                        // itself.
                        mIView.hideLoading();
                        mIView.updateData(storyListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is logged before the generic load_error string is shown to
                        // an attached view.
                        LogUtil.e(e.getMessage());
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
