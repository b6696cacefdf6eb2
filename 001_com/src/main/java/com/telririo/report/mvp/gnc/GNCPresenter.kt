/*
 * Runs three network requests through the model's repository API and reports each result to the
 * attached view. Every call returns early when there is no view. Each then subscribes on the io
 * scheduler, ties the stream to the view's lifecycle through bindLife and delivers results on the
 * main thread. Each registers its Disposable through addDispose. checkCalculateResult and
 * getProductRecommendList show loading first and send failures to showError. calculateUserTag
 * shows no loading and reports both success and network failure only through updateData.
 */
package com.telririo.report.mvp.gnc

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.report.api.GNCApible
import com.telririo.report.bean.GNCCheckBean
import com.telririo.report.bean.GNCListBean
import com.telririo.report.dagger.ReportModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class GNCPresenter(iView: IView<BaseBean>, model: ReportModel) : BasePresenter<IView<BaseBean>, ReportModel>(iView, model) {
    fun checkCalculateResult() {
        if (null == mIView) return
        mIView.showLoading(null)
        mBaseModel.repositoryManager
            .getApi(GNCApible::class.java)
            .checkCalculateResult()
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife<GNCCheckBean>()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<GNCCheckBean> {
                override fun onNext(bean: GNCCheckBean) {
                    // A response is treated as an error only when rsm is null and errno is not -3.
                    // For example, rsm null with errno 0 shows bean.err. But rsm null with errno
                    // -3 reaches updateData, so the view must cope with a null rsm.
                    if (bean.rsm == null && bean.errno != -3) {
                        mIView?.showError(bean.err, null)
                    } else {
                        mIView?.hideLoading()
                        mIView?.updateData(bean)
                    }
                }

                // Nothing is needed here, because loading is hidden in onNext on the success path.
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    addDispose(d)
                }

                // Any stream failure shows the generic load-error string rather than the
                // exception's own message.
                override fun onError(e: Throwable) {
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }
            })
    }

    /**
     * No loading indicator is shown for this call. The view learns every outcome, including
     * failure, only through updateData.
     */
    fun calculateUserTag() {
        if (null == mIView) return
        mBaseModel.repositoryManager
                .getApi(GNCApible::class.java)
                .calculateUserTag()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife<CommonBean>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CommonBean> {
                    override fun onNext(bean: CommonBean) {
                        mIView?.updateData(bean)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                    }

                    // A failure is turned into a CommonBean whose err holds the load-error text.
                    // The view has to check err to tell this apart from a real response.
                    override fun onError(e: Throwable) {
                        val bean = CommonBean()
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error)
                        mIView?.updateData(bean)
                    }
                })
    }

    fun getProductRecommendList() {
        if (null == mIView) return
        mIView.showLoading(null)
        mBaseModel.repositoryManager
                .getApi(GNCApible::class.java)
                .getProductRecommendList()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife<GNCListBean>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<GNCListBean> {
                    override fun onNext(bean: GNCListBean) {
                        // Unlike checkCalculateResult, success here is judged by errno alone. Any
                        // errno other than SUCCESS or -3 shows bean.err, and -3 is passed to
                        // updateData just like SUCCESS.
                        if (bean.errno != BaseBean.SUCCESS && bean.errno != -3) {
                            mIView?.showError(bean.err, null)
                        } else {
                            mIView?.hideLoading()
                            mIView?.updateData(bean)
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                    }

                    // As in checkCalculateResult, the loading state is replaced by the generic
                    // load-error message and the exception is not shown.
                    override fun onError(e: Throwable) {
                        mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                    }
                })
    }
}
