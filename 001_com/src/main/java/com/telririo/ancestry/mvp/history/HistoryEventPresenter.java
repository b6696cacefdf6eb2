/*
 * Presenter for the history event screens, wrapping four calls on StoryApible: the story list,
 * event detail, saving an event, and the event list. Each method checks that the view is attached
 * and shows loading. It then subscribes with the network work on the io scheduler and the result
 * delivered on the Android main thread. Responses reach the view through updateData, or through
 * showError with the server error text or the generic load_error string. The view re-checks
 * attachment in each callback, since it may be detached by the time the response arrives.
 */
package com.telririo.ancestry.mvp.history;

import com.telririo.ancestry.api.StoryApible;
import com.telririo.ancestry.bean.EventListBean;
import com.telririo.ancestry.bean.HistoryEventBean;
import com.telririo.ancestry.bean.SaveEventParams;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HistoryEventPresenter extends BasePresenter<IView<BaseBean>, AncestryModel> {

    public HistoryEventPresenter(IView<BaseBean> view, AncestryModel model) {
        super(view, model);
    }


    /**
     * 获取故事列表
     *
     * @param pageIndex 页码
     * @param sortKey   排序方式
     * @param tag       事件标签
     */
    public void getStoryList(int pageIndex, String sortKey, String tag) {
        // Nothing is requested once the view is detached.
        if (mIView == null) return;
        mIView.showLoading(null);
        // Page size is fixed at 10, which the activity's paging thresholds of 10 depend on. The
        // final argument is passed as null.
        mBaseModel.getRepositoryManager().getApi(StoryApible.class).getStoryList(pageIndex, 10, sortKey, tag, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoryListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StoryListBean storyListBean) {
                        if (mIView == null) return;
                        // Loading is hidden only on success; on a server error, showError is left
                        // to replace the loading state.
                        if (storyListBean.getErrno() == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(storyListBean);
                        } else {
                            mIView.showError(storyListBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        // Any transport or parsing failure becomes the generic load_error message,
                        // and the throwable's details are not passed on.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取事件详情
     *
     * @param isShowLoading 是否显示加载
     * @param id            事件id
     * @param title         事件标题
     */
    public void getEventDetail(boolean isShowLoading, String id, String title) {
        if (mIView == null) return;
        // Loading is optional here, unlike the other three calls, which always show it.
        if (isShowLoading) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager().getApi(StoryApible.class).getEventDetails(id, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HistoryEventBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HistoryEventBean historyEventBean) {
                        if (mIView == null) return;
                        // The bean is forwarded without checking errno.
                        // HistoryEventActivity.handleEvent checks it and picks the error path
                        // itself.
                        mIView.updateData(historyEventBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保存事件
     * @param params 事件参数
     */
    public void saveEvent(SaveEventParams params) {
        if (mIView == null) return;
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(StoryApible.class).saveEvent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null) return;
                        // A success code alone is not enough; a null rsm is also reported as an
                        // error using the bean's error text.
                        if (bean.getRsm() != null && bean.getErrno() == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取事件列表
     *
     * @param pageIndex 页码
     * @param pageSize  每页数量
     * @param keyword   关键字
     */
    public void getEventList(int pageIndex, int pageSize, String keyword) {
        if (mIView == null) return;
        mIView.showLoading("");
        // Unlike getStoryList, the caller chooses the page size here.
        mBaseModel.getRepositoryManager().getApi(StoryApible.class).getEventList(pageIndex, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EventListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EventListBean bean) {
                        if (mIView == null) return;
                        // As in saveEvent, the reply needs both a non-null rsm and a success code
                        // before the view receives it.
                        if (bean.getRsm() != null && bean.getErrno() == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures give the same generic load_error message as the other calls.
                        if (mIView == null) return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
