/*
 * Loads survey lists and article lists for a list view. Both methods share the same steps: return
 * if there is no view, show loading on refresh, call ResearchApible on the io scheduler bound to
 * the view lifecycle, and deliver on the main thread. A response without rsm is shown as an error
 * with the server's err text. A failed request shows the generic load_error string.
 */
package com.telririo.explore.mvp.research;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.explore.api.ResearchApible;
import com.telririo.explore.bean.ArticleListBean;
import com.telririo.explore.bean.ResearchListBean;
import com.telririo.explore.dagger.ExploreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ResearchPresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {

    public ResearchPresenter(IView<BaseBean> mIView, ExploreModel mBaseModel) {
        super(mIView, mBaseModel);
    }

    /**
     * page is one-based as sent by the fragment. type is passed to getListSurvey unchanged.
     */
    public void getResearchList(boolean isRefresh, int page, int pageSize, String type) {
        // With no attached view, no request is made.
        if (mIView == null) {
            return;
        }
        if (isRefresh) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager()
                .getApi(ResearchApible.class)
                .getListSurvey(page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResearchListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResearchListBean result) {
                        if (mIView == null) {
                            return;
                        }
                        // A missing rsm counts as failure. The err message is shown, and
                        // updateData is not called.
                        if (result.getRsm() == null) {
                            mIView.showError(result.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        // Any throwable maps to the same load_error message; the exception itself
                        // is not shown.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * 获取文章列表
     *
     * @param isRefresh   是否刷新页面
     * @param pageNo      当前页码
     * @param pageSize    分页大小
     */
    public void getArticleList(boolean isRefresh, int pageNo, int pageSize) {
        if (mIView == null) {
            return;
        }
        if (isRefresh) {
            mIView.showLoading("");
        }
        // 测试环境与正式环境使用不同的分类 id
        int type = ConstantUtil.BASE_URL.contains("beta") ? 6 : 18;
        mBaseModel.getRepositoryManager()
                .getApi(ResearchApible.class)
                .getArticleList(type, pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Besides the lifecycle binding, the subscription is registered with the
                        // presenter through addDispose.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ArticleListBean result) {
                        if (mIView == null) {
                            return;
                        }
                        if (result.getRsm() == null) {
                            mIView.showError(result.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(result);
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
