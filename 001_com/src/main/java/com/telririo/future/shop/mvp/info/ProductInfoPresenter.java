/*
 * Fetches one product's detail and hands the result to the attached view. The request is built
 * from ProductInfoApible through the model's repository manager and runs on the io scheduler. It
 * is tied to the view's lifecycle through bindLife, and results are delivered on the main thread.
 * A response without rsm shows the server's err text, a full response hides loading and calls
 * updateData, and a stream error is logged and reported as a network problem.
 */
package com.telririo.future.shop.mvp.info;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.shop.api.ProductInfoApible;
import com.telririo.future.shop.dagger.ShopModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ProductInfoPresenter extends BasePresenter<IView<ProductInfoShellBean>, ShopModel> {

    public ProductInfoPresenter(IView<ProductInfoShellBean> mView, ShopModel mBaseModel) {
        super(mView, mBaseModel);
    }

    public void getProductList(String productInfoId) {
        // With no attached view no request is made, since there is nowhere to deliver it.
        if (mIView == null) {
            return;
        }

        // bindLife is applied before observeOn, so the view's lifecycle can end the stream;
        // callbacks then run on the main thread, where views may be touched.
        mBaseModel.getRepositoryManager()
                .getApi(ProductInfoApible.class)
                .getProductInfo(productInfoId)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductInfoShellBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the presenter so it can be disposed with
                        // the presenter.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ProductInfoShellBean baseBean) {
                        // The view may detach between the request and its response.
                        if (mIView == null) {
                            return;
                        }
                        // A reply without rsm is shown as an error with the server's err text, and
                        // updateData is not called.
                        if (baseBean.getRsm() == null) {
                            mIView.showError(baseBean.err, null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e != null) {
                            LogUtil.e(e);
                        }
                        // Any stream error, whatever its cause, shows the same "check network"
                        // string.
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.check_network), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}
