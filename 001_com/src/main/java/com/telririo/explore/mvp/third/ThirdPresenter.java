/*
 * Loads one page of third-party tools for the view it was built with. getAllThirdTool optionally
 * shows a loading state, gets the API interface from the model's repository manager, runs the
 * request on the IO scheduler, ties it to the view's lifecycle through bindLife, and delivers the
 * result on the main thread. A response without rsm goes to showError with the server's err text.
 * Otherwise loading is hidden and the bean is handed to updateData. Request failures show the
 * shared load_error string.
 */
package com.telririo.explore.mvp.third;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.explore.api.ThirdApible;
import com.telririo.explore.bean.AllThirdToolBean;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ThirdPresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {

  public ThirdPresenter(IView<BaseBean> view, ExploreModel model) {
    super(view, model);
  }

  public void getAllThirdTool(boolean showLoading, int curPage, int pageSize) {
    // With no view there is nobody to show the result, so no request is made.
    if (mIView == null) {
      return;
    }
    if (showLoading) {
      mIView.showLoading("");
    }
    ExploreRepositoryManager repositoryManager =
        mBaseModel.getRepositoryManager();
    ThirdApible novelApible =
        repositoryManager.getApi(ThirdApible.class);
    novelApible.getAllThirdTool(curPage, pageSize).subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AllThirdToolBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllThirdToolBean allPostsBean) {
                // The view can be cleared while the request is in flight, so each callback checks
                // again.
                if (mIView == null) {
                    return;
                }
                if (allPostsBean.getRsm() == null) {
                    mIView.showError(allPostsBean.getErr(), null);
                } else {
                    mIView.hideLoading();
                    mIView.updateData(allPostsBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mIView == null) {
                    return;
                }
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
            }

            @Override
            public void onComplete() {

            }
        });
  }
}
