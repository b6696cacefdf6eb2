/*
 * Loads an import-data list, a product, one import record by id and a promo-code discount, and
 * creates an upgrade order that it passes to the inherited submitOrder. Each request takes the
 * same path. It returns at once when no view is attached, otherwise it may show loading, fetches
 * an API from the repository manager cast to ShopRepositoryManager, and runs on the io scheduler
 * bound to the view's lifecycle. Results are delivered on the main thread. A non-null rsm goes to
 * mIView.updateData (or to submitOrder), a null one shows the server's err, and a thrown error
 * shows the generic load_error string.
 */
package com.telririo.future.shop.mvp.dataimport

import com.google.gson.JsonObject
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.DiscountBean
import com.telririo.commonlibrary.bean.OrderBean
import com.telririo.commonlibrary.bean.ProductInfoShellBean
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.future.shop.api.CartInfoApible
import com.telririo.future.shop.api.ProductInfoApible
import com.telririo.future.shop.bean.ImportDataBean
import com.telririo.future.shop.bean.ImportDataListBean
import com.telririo.future.shop.bean.UpgradeOrderParams
import com.telririo.future.shop.dagger.ShopModel
import com.telririo.future.shop.dagger.ShopRepositoryManager
import com.telririo.future.shop.mvp.order.OrderPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Extends OrderPresenter so that addUploadOrder can hand a newly created order straight to the
 * inherited submitOrder.
 */
class ImportPresenter : OrderPresenter {
    constructor(iView: IView<BaseBean>, model: ShopModel) : super(
        iView,
        model
    )

    /**
     * 获取导入数据列表
     */
    fun getImportDataList(isShowLoading: Boolean) {
        // Every callback reports to mIView, so without a view no request is made at all.
        if (mIView == null) return
        if (isShowLoading) {
            mIView.showLoading(null)
        }
        (mBaseModel.repositoryManager as ShopRepositoryManager)
            .getApi(ProductInfoApible::class.java)
            .importDataList
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ImportDataListBean> {
                override fun onSubscribe(d: Disposable) {
                    // Passes the subscription to the inherited addDispose; only the first two
                    // requests register theirs this way.
                    addDispose(d)
                }

                override fun onNext(bean: ImportDataListBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    // A non-null rsm marks success; otherwise the view gets the server's err text
                    // and no data.
                    if (bean.rsm != null) {
                        mIView.updateData(bean)
                    } else {
                        mIView.showError(bean.err, null)
                    }
                }

                // Transport or parsing failures are reported with the fixed load_error string; the
                // throwable's own message is not shown.
                override fun onError(e: Throwable) {
                    mIView?.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 获取商品信息
     */
    fun getProductList(isShowLoading: Boolean, productId: String) {
        // Same flow as getImportDataList, but the productId goes into the request and the view
        // receives a ProductInfoShellBean.
        if (mIView == null) return
        if (isShowLoading) {
            mIView.showLoading(null)
        }
        (mBaseModel.repositoryManager as ShopRepositoryManager)
            .getApi(ProductInfoApible::class.java)
            .getProductInfo(productId)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProductInfoShellBean> {
                override fun onSubscribe(d: Disposable) {
                    addDispose(d)
                }

                override fun onNext(bean: ProductInfoShellBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    // Success is again judged only by rsm being non-null.
                    if (bean.rsm != null) {
                        mIView.updateData(bean)
                    } else {
                        mIView.showError(bean.err, null)
                    }
                }

                override fun onError(e: Throwable) {
                    mIView?.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 添加升级订单
     */
    fun addUploadOrder(params: UpgradeOrderParams) {
        // Loading is always shown here, with an empty message, unlike the list loaders that take a
        // flag.
        if (mIView == null) return
        mIView.showLoading("")
        (mBaseModel.repositoryManager as ShopRepositoryManager)
            .getApi(CartInfoApible::class.java)
            .addUploadOrder(params)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OrderBean> {
                override fun onNext(orderBean: OrderBean) {
                    // 订单的添加结果
                    if (orderBean.rsm != null) {
                        // The created order is submitted right away through OrderPresenter, so
                        // this response never reaches updateData directly.
                        submitOrder(orderBean.rsm)
                    } else {
                        mIView.showError(orderBean.err, null)
                    }
                }

                override fun onError(e: Throwable) {
                    mIView.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}

                // The subscription is not passed to addDispose; only the bindLife transformer ties
                // it to the view.
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 使用优惠码
     */
    fun applyPromoCode(promo_code: String) {
        if (mIView == null) return
        mIView.showLoading("")
        // The code is sent as a one-field JSON body, for example {"promo_code":"ABC"} for
        // promo_code "ABC".
        val body = JsonObject()
        body.addProperty("promo_code", promo_code)
        (mBaseModel.repositoryManager as ShopRepositoryManager)
            .getApi(CartInfoApible::class.java)
            .applyPromoCode(body)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<DiscountBean> {
                override fun onNext(bean: DiscountBean) {
                    if (mIView == null) return
                    // hideLoading is called only in this success branch; the error branch goes
                    // straight to showError.
                    if (bean.rsm != null) {
                        mIView.hideLoading()
                        mIView.updateData(bean)
                    } else {
                        mIView.showError(bean.err, null)
                    }
                }

                override fun onError(e: Throwable) {
                    mIView.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 获取检测数据
     */
    fun getImportDataById(isShow: Boolean, dataId: String) {
        // isShow decides whether loading is shown, so background refreshes can skip the loading
        // view.
        if (mIView == null) return
        if (isShow) {
            mIView.showLoading("")
        }
        // The record is requested with a JSON body holding only its id, for example
        // {"data_id":"42"}.
        val body = JsonObject()
        body.addProperty("data_id", dataId)
        (mBaseModel.repositoryManager as ShopRepositoryManager)
            .getApi(ProductInfoApible::class.java)
            .getImportDataById(body)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ImportDataBean> {
                override fun onNext(bean: ImportDataBean) {
                    if (mIView == null) return
                    // As in applyPromoCode, loading is hidden only when rsm is present.
                    if (bean.rsm != null) {
                        mIView.hideLoading()
                        mIView.updateData(bean)
                    } else {
                        mIView.showError(bean.err, null)
                    }
                }

                override fun onError(e: Throwable) {
                    mIView.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }
}
