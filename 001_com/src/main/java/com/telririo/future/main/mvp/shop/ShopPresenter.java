/*
 * Fetches two server lists for a shop screen, an article list and the points-mall product list,
 * and hands each result to the attached view. Both methods follow the same path: they optionally
 * show loading and build the call from the model's repository manager. The request runs on the IO
 * scheduler, passes through the view's bindLife transformer, and delivers its result on the
 * Android main thread. Each subscription is handed to addDispose, and the view receives either
 * updateData with the whole bean or showError.
 */
package com.telririo.future.main.mvp.shop;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.explore.bean.ArticleListBean;
import com.telririo.future.main.api.HomeApible;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.user.api.IntegralApible;
import com.telririo.user.bean.ProductListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ShopPresenter extends BasePresenter<IView<BaseBean>, MainModel> {
    public ShopPresenter(IView<BaseBean> IView, MainModel baseModel) {
        super(IView, baseModel);
    }

    public void getArticleList(boolean isNeedLoading, int articleSolId, int packageSort) {
        // Returns before showing loading or starting a request when no view is attached, because
        // every callback below dereferences mIView.
        if (null == mIView) return;

        //需要展示加载框
        if (isNeedLoading) {
            mIView.showLoading(null);
        }

        // The first argument is a fixed 2; only articleSolId and packageSort vary between calls.
        mBaseModel.getRepositoryManager().getApi(HomeApible.class)
                .getArticleList(2, articleSolId, packageSort)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ArticleListBean bean) {
                        // A non-null rsm counts as success and the whole bean goes to the view;
                        // otherwise the server's err text is shown as is, and loading is hidden
                        // later in onComplete.
                        if (bean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.err, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure shows the generic load_error string
                        // rather than the exception message.
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideLoading();
                    }

                });

    }

    /**
     * 获得积分商城 积分商品列表
     *
     * @param isNeedLoading or not
     */
    public void getIntegralProducts(boolean isNeedLoading) {
        // Same guard as getArticleList: with no view attached nothing is shown and no request
        // starts.
        if (null == mIView) return;

        //需要展示加载框
        if (isNeedLoading) {
            mIView.showLoading(null);
        }

        mBaseModel.getRepositoryManager().getApi(IntegralApible.class)
                .getShopPointsProductList()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ProductListBean bean) {
                        // Same success rule as the article list: a non-null rsm means data for
                        // updateData, otherwise the bean's err text is shown.
                        if (bean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.err, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideLoading();
                    }

                });


    }


}
