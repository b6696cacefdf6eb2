/*
 * Loads the first page of discussions for a topic and hands the result to the view. getList shows
 * loading, then requests the API on the io scheduler and delivers the result on the main thread.
 * The view's bindLife transformer is applied to the request, and the subscription is registered
 * through addDispose. A response without rsm, or any stream error, goes to showError. A usable
 * response hides loading and is passed to updateData.
 */
package com.telririo.report.mvp.discuss;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.report.api.CommentApible;
import com.telririo.report.dagger.ReportModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DiscussPresenter extends BasePresenter<IView<BaseBean>, ReportModel> {

    public DiscussPresenter(IView<BaseBean> iView, ReportModel baseModel) {
        super(iView, baseModel);
    }

    public void getList(String sort, String topicId) {
        // Without an attached view, no request is made.
        if (mIView == null) return;

        mIView.showLoading("");
        CommentApible api = mBaseModel.getRepositoryManager().getApi(CommentApible.class);
        // The page is fixed at 1 with a size of 10. sort is the key the fragment chooses
        // ("update_time" or "popular_value").
        api.getList(sort, 1, 10, topicId).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommunityDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the presenter lets BasePresenter
                        // manage it together with its other disposables.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommunityDataBean communityDataBean) {
                        // A response with a null rsm is shown as an error using the server's err
                        // text. In that case hideLoading is not called from this branch.
                        if (communityDataBean.getRsm() == null) {
                            mIView.showError(communityDataBean.getErr(), null);
                            return;
                        }

                        mIView.hideLoading();
                        mIView.updateData(communityDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures show only the generic load_error string;
                        // the throwable itself is not reported.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
