/*
 * Sends circle-related network requests through the CircleApible service and reports each outcome
 * to the attached view. Every request method except removeAttach follows one path: it returns
 * early when no view is attached, shows loading, runs the call on the io scheduler bound to the
 * view's lifecycle, then handles the response on the main thread. A response judged failed goes to
 * showError with the server's err text. A good one hides loading and is passed whole to
 * updateData, so the view tells the results apart by their bean type. Stream errors show the
 * shared load_error string instead.
 */
package com.telririo.circle.mvp.start

import com.google.gson.JsonObject
import com.telririo.circle.api.CircleApible
import com.telririo.circle.bean.CircleCategoryBean
import com.telririo.circle.bean.CircleGeneDataBean
import com.telririo.circle.bean.CircleParams
import com.telririo.circle.bean.CircleShareBean
import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.dagger.CirleRepositoryManager
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.community.bean.AttachVaildBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Uses mIView and mBaseModel from BasePresenter; the model's repositoryManager must be a non-null
 * CirleRepositoryManager, since every method force-unwraps and casts it, and a null or other type
 * throws.
 */
class StartCirclePresenter(iView: IView<BaseBean>, model: CircleModel) :
    BasePresenter<IView<BaseBean>, CircleModel>(iView, model) {

    /**
     * 获取追加 报告
     */
    fun getAppendGeneDataByCircleId(circleId: String) {
        // With no view attached nothing is shown and no request is made.
        if (mIView == null) return
        mIView.showLoading(null)
        // The body holds a single circle_id field; for circleId "42" it becomes
        // {"circle_id":"42"}, sent to getGeneDataByCircleId.
        val params = JsonObject()
        params.addProperty("circle_id", circleId)
        (mBaseModel.repositoryManager!! as CirleRepositoryManager)
            .getApi(CircleApible::class.java)!!
            .getGeneDataByCircleId(params)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CircleGeneDataBean> {
                // The disposable is not passed to addDispose here, unlike in removeAttach.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(data: CircleGeneDataBean) {
                    if (mIView == null) return
                    // A response without rsm counts as failure whatever its errno; the err text is
                    // shown and updateData is skipped.
                    if (data.rsm == null) {
                        mIView.showError(data.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(data)
                }

                // Any error signalled by the stream is shown as the generic load_error string from
                // the common library resources, not as the error's own message.
                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Requests deletion of an attachment by its URL as fire-and-forget: no loading indicator, no
     * view callbacks, and both the response and any error are dropped.
     */
    fun removeAttach(deleteUrl: String?) {
        (mBaseModel.repositoryManager!! as CirleRepositoryManager)
            .getApi(CircleApible::class.java)
            .removeAttach(deleteUrl)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {
                    // The only subscription in this class registered with the presenter through
                    // addDispose.
                    addDispose(d)
                }

                // The result is ignored, and errors go to the empty onError below.
                override fun onNext(bean: CommonBean) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 发表帖子
     */
    fun addThreadByCircleId(circleParams: CircleParams) {
        if (mIView == null) return
        mIView.showLoading(null)
        (mBaseModel.repositoryManager!! as CirleRepositoryManager)
            .getApi(CircleApible::class.java)!!
            .addThreadByCircleId(circleParams)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(data: CommonBean) {
                    if (mIView == null) return
                    // Success is judged by errno equalling BaseBean.SUCCESS, not by a null rsm as
                    // in the gene data, topic and attachment requests.
                    if (data.errno != BaseBean.SUCCESS) {
                        mIView.showError(data.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(data)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 獲取推薦話題
     */
    fun getTopicList() {
        if (mIView == null) return
        // Passes an empty string as the loading message where the gene data and thread requests
        // pass null.
        mIView.showLoading("")
        (mBaseModel.repositoryManager!! as CirleRepositoryManager)
            .getApi(CircleApible::class.java)
            .getTopicList()
            .compose(mIView.bindLife())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CircleCategoryBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: CircleCategoryBean) {
                    if (mIView == null) return
                    // As in the gene data request, a missing rsm marks failure.
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * 获取分享数据
     */
    fun getShareData(dataType: String, dataId: String) {
        if (mIView == null) return
        mIView.showLoading("")
        // The body names the item to share; for dataType "a" and dataId "7" it becomes
        // {"data_type":"a","data_id":"7"}.
        val params = JsonObject()
        params.addProperty("data_type", dataType)
        params.addProperty("data_id", dataId)
        (mBaseModel.repositoryManager!! as CirleRepositoryManager)
            .getApi(CircleApible::class.java)
            .getShareData(params)
            .compose(mIView.bindLife())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CircleShareBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: CircleShareBean) {
                    if (mIView == null) return
                    // Judged by errno, like the thread post, rather than by rsm.
                    if (bean.errno != BaseBean.SUCCESS) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * 判断该媒体是否有效
     */
    fun attachIsVaild(attachAccessKey: String) {
        if (mIView == null) return
        // The second argument to attachIsVaild is always the literal "circle_thread" in this
        // presenter; only the access key varies.
        mIView.showLoading("")
        (mBaseModel.repositoryManager!! as CirleRepositoryManager)
            .getApi(CircleApible::class.java)
            .attachIsVaild(attachAccessKey, "circle_thread")
            .compose(mIView.bindLife())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AttachVaildBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: AttachVaildBean) {
                    if (mIView == null) return
                    // A null rsm marks failure; otherwise the AttachVaildBean itself reaches the
                    // view through updateData.
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                // Same generic message as the other requests; the thrown error is not shown.
                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }
}
