/*
 * Fetches the province event list and story list pages for the view, and both methods follow the
 * same steps. Each optionally shows loading, builds an observer, calls the StoryApible endpoint on
 * the io scheduler and delivers the result on the Android main thread. A success error code hides
 * loading and passes the bean to updateData; any other code shows the bean's err text. A thrown
 * error is logged and shows the shared load_error string, and every callback returns early when
 * mIView is null.
 */
package com.telririo.ancestry.mvp.story;

import com.telririo.ancestry.api.StoryApible;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.ancestry.bean.UserProvinceEventList;
import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.dagger.AncestryRepositoryManager;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @Desc:故事墙 presenter 层
 */
public class StoryListPresenter extends BasePresenter<IView<BaseBean>, AncestryModel> {

    /**
     * Page number for event requests. It is never reassigned, so event requests always ask for
     * page 1.
     */
    private int page = 1;

    public StoryListPresenter(IView<BaseBean> mRootView, AncestryModel model) {
        super(mRootView, model);
    }

    public void getEventListByUserProvince(boolean isShowLoading) {
        // Without a view, nothing is shown or requested.
        if (mIView == null) return;
        if (isShowLoading) {
            mIView.showLoading(null);
        }
        AncestryRepositoryManager ancestryRepositoryManager = mBaseModel.getRepositoryManager();

        Observer<UserProvinceEventList> observer = new Observer<UserProvinceEventList>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserProvinceEventList o) {
                // The view may be gone by the time the response reaches the main thread.
                if (mIView == null) {
                    return;
                }
                // Hiding loading before updateData lets the view remove its overlay and spinner
                // before it handles the data.
                if (o.getErrno() == BaseBean.SUCCESS) {
                    mIView.hideLoading();
                    mIView.updateData(o);
                } else {
                    // Shows the server's err text with no retry listener.
                    mIView.showError(o.getErr(), null);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getMessage());
                if (mIView != null) {
                    // A thrown error shows a generic message from the common library's resources;
                    // the exception text goes only to the log.
                    mIView.showError(BaseApplication.getInstance()
                            .getString(R.string.load_error), null);
                }
            }

            @Override
            public void onComplete() {
            }
        };

        // Requests page `page` with a page size of 5 and the key "random". The fragment's refresh
        // hook checks for exactly that size of 5.
        ancestryRepositoryManager.getApi(StoryApible.class)
                .getEventListByUserProvince(page, 5, "random")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The page argument is 1-based, comes from the fragment's page counter and shadows the page
     * field.
     */
    public void getStoryList(boolean isShowLoading, int page, String sortKey, String mine) {
        if (mIView == null) return;
        if (isShowLoading) {
            mIView.showLoading(null);
        }

        AncestryRepositoryManager ancestryRepositoryManager = mBaseModel.getRepositoryManager();

        Observer<StoryListBean> observer = new Observer<StoryListBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(StoryListBean o) {
                if (mIView == null) {
                    return;
                }
                if (o.getErrno() == BaseBean.SUCCESS) {
                    mIView.hideLoading();
                    mIView.updateData(o);
                } else {
                    mIView.showError(o.getErr(), null);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getMessage());
                if (mIView != null) {
                    mIView.showError(BaseApplication.getInstance()
                            .getString(R.string.load_error), null);
                }
            }

            @Override
            public void onComplete() {
            }
        };

        // Requests 10 stories per page, the size the fragment checks to detect the last page; the
        // fourth argument is sent as null.
        ancestryRepositoryManager.getApi(StoryApible.class)
                .getStoryList(page, 10, sortKey, null, mine)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
