/*
 * Runs three network calls: fetching upgrade product info, creating an upgrade order and applying
 * a promo code. Each returns early without a view, shows loading and gets WgsUpgradeApible from
 * the ReportRepositoryManager. It runs the request on the io scheduler, tied to the view's
 * lifecycle through bindLife, and handles the result on the main thread. A response with a null
 * rsm is shown as its err text; otherwise the bean goes to the view's updateData. The three
 * results reach that one updateData as different bean types, so the view has to tell them apart by
 * type.
 */
package com.telririo.report.mvp.wgsupgrade

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CreateOrderParams
import com.telririo.commonlibrary.bean.DiscountBean
import com.telririo.commonlibrary.bean.OrderBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.report.api.WgsUpgradeApible
import com.telririo.report.bean.WgsUpgradeInfoBean
import com.telririo.report.dagger.ReportModel
import com.telririo.report.dagger.ReportRepositoryManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class WgsUpgradePresenter(iView: IView<BaseBean>, model: ReportModel) :
    BasePresenter<IView<BaseBean>, ReportModel>(iView, model) {

    fun getWgsUpgradeInfo(uniqueId: String) {
        if (null == mIView) {
            return
        }
        mIView.showLoading("")
        // The map carries only unique_id. The cast of mBaseModel.repositoryManager to
        // ReportRepositoryManager below throws ClassCastException if the model holds another type.
        val params = mapOf("unique_id" to uniqueId)

        (mBaseModel.repositoryManager as ReportRepositoryManager)
            .getApi(WgsUpgradeApible::class.java)
            .getUpgradeProductInfo(params)
            .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WgsUpgradeInfoBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: WgsUpgradeInfoBean) {
                    // The view is checked again because this callback runs later, on the main
                    // thread, after the request finishes.
                    if (null == mIView) {
                        return
                    }

                    // A null rsm counts as failure: err goes to showError and updateData is
                    // skipped.
                    if (null == bean.rsm) {
                        mIView.showError(bean.err, null)
                        return
                    }

                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                // Any stream error shows the generic load_error string; the throwable's own
                // message is not used.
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
     * Takes ready-made CreateOrderParams, so the caller builds the whole request body.
     */
    fun addUpgradeOrder(params: CreateOrderParams) {
        if (null == mIView) {
            return
        }
        mIView.showLoading("")

        (mBaseModel.repositoryManager as ReportRepositoryManager)
            .getApi(WgsUpgradeApible::class.java)
            .addProductUpgradeOrder(params)
            .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OrderBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: OrderBean) {
                    if (null == mIView) {
                        return
                    }

                    if (null == bean.rsm) {
                        mIView.showError(bean.err, null)
                        return
                    }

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

    fun applyUpgradePromoCode(promoCode: String, uniqueId: String, email: String) {
        if (null == mIView) {
            return
        }
        mIView.showLoading("")

        val params = mapOf("promo_code" to promoCode, "unique_id" to uniqueId, "email" to email)
        (mBaseModel.repositoryManager as ReportRepositoryManager)
            .getApi(WgsUpgradeApible::class.java)
            .applyUpgradePromoCode(params)
            .subscribeOn(Schedulers.io()).compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<DiscountBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: DiscountBean) {
                    if (null == mIView) {
                        return
                    }

                    if (null == bean.rsm) {
                        // Both error paths in this method use the showError overload with a
                        // leading 100, unlike the other two methods.
                        mIView.showError(100, bean.err, null)
                        return
                    }

                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    mIView?.showError(
                        100,
                        BaseApplication.getInstance().getString(R.string.load_error), null
                    )
                }

                override fun onComplete() {
                }

            })
    }

}
