/*
 * Sends order-submit and order-check requests through the ThirdPayApible service from the model's
 * repository manager, and passes each reply to the attached view. Both methods build the same
 * chain. The request runs on the io scheduler, goes through the view's bindLife transformer, is
 * delivered on the Android main thread, and hands its subscription to addDispose. A reply whose
 * rsm is null is shown as an error with its err text. A reply with rsm goes to updateData after
 * hideLoading. A stream error shows the load_error string, and the throwable itself is dropped.
 */
package com.telririo.commonlibrary.presenter

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.api.ThirdPayApible
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CheckOrderBean
import com.telririo.commonlibrary.bean.OrderBean
import com.telririo.commonlibrary.bean.OrderPaymentBean
import com.telririo.commonlibrary.mvp.model.BaseModel
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ThirdPayPresenter(iView: IView<BaseBean>, model: BaseModel<*>) :
    BasePresenter<IView<BaseBean>, BaseModel<*>>(iView, model) {

    fun submitOrder(params: OrderBean.OrderInfo) {
        // Without an attached view, nothing is requested.
        if (mIView == null) return
        mBaseModel.repositoryManager.getApi(ThirdPayApible::class.java)
            .submitOrder(params)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OrderPaymentBean> {

                override fun onSubscribe(d: Disposable) {
                    addDispose(d)
                }

                override fun onNext(bean: OrderPaymentBean) {
                    // The view is checked again because it may have been detached while the
                    // request was running.
                    if (mIView == null) return
                    // A delivered reply with a null rsm counts as a failure, and the server's err
                    // text is shown instead of the data.
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                // The exception is not passed on; the view only gets the generic load_error text.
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
     * Same flow as submitOrder, but it calls showLoading before sending, which submitOrder does
     * not.
     */
    fun checkOrder(params: CheckOrderBean.CheckOrderParams) {
        if (mIView == null) return
        mIView.showLoading("")
        mBaseModel.repositoryManager.getApi(ThirdPayApible::class.java)
            .checkOrder(params)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CheckOrderBean> {
                override fun onSubscribe(d: Disposable) {
                    addDispose(d)
                }

                override fun onNext(bean: CheckOrderBean) {
                    if (mIView == null) return
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(bean)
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
}
