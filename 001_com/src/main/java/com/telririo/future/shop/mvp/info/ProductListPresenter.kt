/*
 * Loads the product list for an IView and reports the outcome back to it. The request comes from
 * the model's repository manager and runs on the io scheduler. It is tied to the view's lifecycle
 * through bindLife, and its callbacks run on the Android main thread. A response whose rsm is null
 * counts as a failure, and its err text is shown. Otherwise loading is hidden and the whole bean
 * goes to updateData.
 */
package com.telririo.future.shop.mvp.info

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.model.BaseModel
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.future.shop.api.ProductListApible
import com.telririo.future.shop.bean.ProductResultBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ProductListPresenter(iView: IView<BaseBean>, baseModel: BaseModel<*>) :
    BasePresenter<IView<BaseBean>, BaseModel<*>>(
        iView,
        baseModel
    ) {
    fun getProductList(
        isShowLoading: Boolean,
        isRefresh: Boolean
    ) {
        // Without a view there is nowhere to report to, so no loading indicator is shown and no
        // request is made.
        if (mIView == null) return

        if (isShowLoading) mIView.showLoading(null)

        mBaseModel.repositoryManager.getApi(ProductListApible::class.java)
            .getProductList()
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife<ProductResultBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProductResultBean> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription goes to addDispose so the presenter holds it together with
                    // its other subscriptions.
                    addDispose(d)
                }

                override fun onNext(bean: ProductResultBean) {
                    if (bean.rsm == null) {
                        mIView?.showError(bean.err, null)
                    } else {
                        mIView?.hideLoading()
                        mIView?.updateData(bean)
                    }
                }

                // Network or parsing failures show the generic load_error string rather than any
                // text from the server.
                override fun onError(e: Throwable) {
                    mIView?.showError(
                        BaseApplication.getInstance()
                            .getString(R.string.load_error), null
                    )
                }

                override fun onComplete() {}
            })
    }


}
