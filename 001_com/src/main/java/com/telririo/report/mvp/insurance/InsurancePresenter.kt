/*
 * Loads the insurance screens' data through the report module's APIs and hands each result to one
 * attached view. Every public method follows the same path: return if no view is attached,
 * optionally show loading, get the API from the model's repository manager, run the request on the
 * IO scheduler, bind it to the view's lifecycle with bindLife, switch to the main thread, then
 * call either updateData or showError. The only shared state is the nullable mIView and the
 * disposables passed to addDispose. Nothing in this class makes one request depend on another, so
 * the methods can be called in any order. The recommend and records requests also reformat product
 * fields in a map step before the results reach the main thread.
 */
package com.telririo.report.mvp.insurance

import com.google.gson.JsonObject
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.api.ScopeApible
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.ScopeBean
import com.telririo.commonlibrary.mvp.comment.bean.CommentListBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.report.api.CommentApible
import com.telririo.report.api.InsuranceApible
import com.telririo.report.bean.CalculateTagBean
import com.telririo.report.bean.InsuranceArticleBean
import com.telririo.report.bean.InsuranceConfigBean
import com.telririo.report.bean.InsuranceRecommendBean
import com.telririo.report.bean.InsuranceRecordsBean
import com.telririo.report.bean.InsuranceTagBean
import com.telririo.report.bean.InsuranceUserTagBean
import com.telririo.report.bean.SendWxMessageBean
import com.telririo.report.bean.SendWxParams
import com.telririo.report.dagger.ReportModel
import com.telririo.report.dagger.ReportRepositoryManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Presenter typed on IView<BaseBean>, so every kind of response reaches the view through the same
 * updateData call, and the view has to tell them apart by their bean type. The view and model are
 * passed to BasePresenter, which supplies mIView, mBaseModel and addDispose.
 */
class InsurancePresenter(
    iView: IView<BaseBean>,
    model: ReportModel
) :
    BasePresenter<IView<BaseBean>, ReportModel>(iView, model) {

    fun getScopeByChannelId() {
        // mIView is nullable and is checked before any work starts, because each later step
        // dereferences it with !!; with no view attached, no request is made and nothing is shown.
        if (mIView == null) {
            return
        }
        // The request body is a JSON object with the single field channel_id set to "insurance";
        // the API takes the JsonObject as it is.
        val `object` = JsonObject()
        `object`.addProperty("channel_id", "insurance")
        // Loading is shown before the request and is hidden only in the success branch; on failure
        // showError is called instead.
        mIView!!.showLoading(null)
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            ScopeApible::class.java
        )
            .getScopeByChannelId(`object`)
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<ScopeBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ScopeBean> {
                override fun onSubscribe(@NonNull d: Disposable) {}
                override fun onNext(@NonNull scopeBean: ScopeBean) {
                    // A response whose rsm is null counts as a failure even though the request
                    // itself succeeded, and the server's err text is shown instead of data.
                    if (scopeBean.rsm == null) {
                        // Each callback checks mIView again because the callbacks run later, on
                        // the main thread, and the view may have changed since the request
                        // started.
                        if (mIView != null) {
                            mIView!!.showError(scopeBean.err, null)
                        }
                    } else {
                        // hideLoading comes before updateData, so the view's data handler runs
                        // with the spinner already dismissed.
                        if (mIView != null) {
                            mIView!!.hideLoading()
                        }
                        if (mIView != null) {
                            mIView!!.updateData(scopeBean)
                        }
                    }
                }

                // Transport or parsing errors never show server text; they always show the common
                // library's load_error string, taken from the application instance.
                override fun onError(@NonNull e: Throwable) {
                    if (mIView != null) {
                        mIView!!.showError(
                            BaseApplication.getInstance().getString(R.string.load_error), null
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Fetches the insurance configuration with no parameters and delivers it with the same loading
     * and error handling as the scope request.
     */
    fun getInsuranceConfig() {
        if (mIView == null) {
            return
        }
        mIView!!.showLoading(null)
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            InsuranceApible::class.java
        )
            .getInsuranceConfig()
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<InsuranceConfigBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InsuranceConfigBean> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    // Registering the disposable with addDispose lets the base presenter dispose
                    // of this request together with the others it holds.
                    addDispose(d)
                }

                override fun onNext(@NonNull insuranceConfigBean: InsuranceConfigBean) {
                    // A null rsm is accepted when errno is -2. For example, rsm null with errno -2
                    // leads to hideLoading and updateData, so the view receives a bean with a null
                    // rsm and must handle it; rsm null with errno 0 leads to showError(err).
                    if (insuranceConfigBean.rsm == null && insuranceConfigBean.errno != -2) {
                        if (mIView != null) {
                            mIView!!.showError(insuranceConfigBean.err, null)
                        }
                    } else {
                        if (mIView != null) {
                            mIView!!.hideLoading()
                        }
                        if (mIView != null) {
                            mIView!!.updateData(insuranceConfigBean)
                        }
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    if (mIView != null) {
                        mIView!!.showError(
                            BaseApplication.getInstance().getString(R.string.load_error), null
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    fun getUserTagResult() {
        if (mIView == null) {
            return
        }
        mIView!!.showLoading(null)
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            InsuranceApible::class.java
        )
            .getUserTagResult()
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<InsuranceUserTagBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InsuranceUserTagBean> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    addDispose(d)
                }

                override fun onNext(@NonNull insuranceUserTagBean: InsuranceUserTagBean) {
                    // Uses the same rule as the config request: a null rsm is an error unless
                    // errno is -2, in which case the bean still goes to updateData.
                    if (insuranceUserTagBean.rsm == null && insuranceUserTagBean.errno != -2) {
                        if (mIView != null) {
                            mIView!!.showError(insuranceUserTagBean.err, null)
                        }
                    } else {
                        if (mIView != null) {
                            mIView!!.hideLoading()
                        }
                        if (mIView != null) {
                            mIView!!.updateData(insuranceUserTagBean)
                        }
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    if (mIView != null) {
                        mIView!!.showError(
                            BaseApplication.getInstance().getString(R.string.load_error), null
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Runs the tag calculation with no loading indicator and no error message; the view hears back
     * only through updateData.
     */
    fun calculateUserTag() {
        if (mIView == null) {
            return
        }
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            InsuranceApible::class.java
        )
            .calculateUserTag()
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<CalculateTagBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CalculateTagBean> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    addDispose(d)
                }

                // The response is delivered as it is, without checking rsm, so the view decides
                // what counts as a successful calculation.
                override fun onNext(@NonNull calculateTagBean: CalculateTagBean) {
                    if (mIView != null) {
                        mIView!!.updateData(calculateTagBean)
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    // On any error, a freshly constructed CalculateTagBean is delivered instead.
                    // The view therefore receives updateData after either outcome and never
                    // receives showError from this call.
                    val calculateTagBean = CalculateTagBean()
                    if (mIView != null) {
                        mIView!!.updateData(calculateTagBean)
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads the full tag list from getTagList. Unlike the config and user-tag requests, it has no
     * errno exception: any null rsm is shown as an error.
     */
    fun getUserAllTag() {
        if (mIView == null) {
            return
        }
        mIView!!.showLoading(null)
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            InsuranceApible::class.java
        )
            .getTagList()
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<InsuranceTagBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InsuranceTagBean> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    addDispose(d)
                }

                override fun onNext(@NonNull insuranceTagBean: InsuranceTagBean) {
                    if (insuranceTagBean.rsm == null) {
                        if (mIView != null) {
                            mIView!!.showError(insuranceTagBean.err, null)
                        }
                    } else {
                        if (mIView != null) {
                            mIView!!.hideLoading()
                        }
                        if (mIView != null) {
                            mIView!!.updateData(insuranceTagBean)
                        }
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    if (mIView != null) {
                        mIView!!.showError(
                            BaseApplication.getInstance().getString(R.string.load_error), null
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * 获取推荐产品
     */
    fun getRecommendProduct(tagList: String) {
        // tagList is sent as the single map entry tag_list, exactly as the caller formatted it;
        // this method does not split or check it.
        if (mIView == null) {
            return
        }
        mIView!!.showLoading(null)
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            InsuranceApible::class.java
        )
            .getRecommendProduct(mapOf(Pair("tag_list", tagList)))
            .map { insuranceRecommendBean ->
                if (insuranceRecommendBean.rsm != null && !AppUtil.isCollectionEmpty(
                        insuranceRecommendBean.rsm.getList()
                    )
                ) {
                    // The map step runs before observeOn, so this reformatting happens off the
                    // main thread, and it changes each item in place. For example, price "99"
                    // becomes "¥ 99", and productCategory becomes "起  |  " followed by
                    // productCompany.
                    for (item in insuranceRecommendBean.rsm.getList()) {
                        item.price = "¥ ${item.price}"
                        item.productCategory = "起  |  ${item.productCompany}"
                        // Joins descs with "、" and then removes the trailing separator. For
                        // example, ["A","B"] builds "A、B、" and becomes "A、B", and ["A"] builds
                        // "A、" and becomes "A". With an empty descs the builder stays at length 0,
                        // so the check below skips the trim and desc keeps its previous value.
                        val builder = StringBuilder()
                        for (desc in item.descs) {
                            builder.append(desc).append("、")
                        }
                        // The check needs a length above 1, so a lone separator is not trimmed.
                        // For example, descs [""] builds "、", which has length 1, so desc is left
                        // unchanged.
                        if (builder.length > 1) {
                            item.desc = builder.deleteCharAt(builder.length - 1).toString()
                        }
                    }
                }
                // The same bean, now changed, is passed downstream; the formatting happens only
                // when rsm is non-null and the list is not empty.
                insuranceRecommendBean
            }
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<InsuranceRecommendBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InsuranceRecommendBean> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    addDispose(d)
                }

                override fun onNext(@NonNull insuranceRecommendBean: InsuranceRecommendBean) {
                    if (insuranceRecommendBean.rsm == null) {
                        if (mIView != null) {
                            mIView!!.showError(insuranceRecommendBean.err, null)
                        }
                    } else {
                        if (mIView != null) {
                            mIView!!.hideLoading()
                        }
                        if (mIView != null) {
                            mIView!!.updateData(insuranceRecommendBean)
                        }
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    if (mIView != null) {
                        mIView!!.showError(
                            BaseApplication.getInstance().getString(R.string.load_error), null
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * 获取投保记录
     */
    fun getInsuranceRecords(isShowLoading: Boolean) {
        // isShowLoading only controls whether the spinner is shown at the start; hideLoading is
        // still called on success, so callers that skip the spinner still get a hideLoading call.
        if (mIView == null) {
            return
        }
        if (isShowLoading) {
            mIView!!.showLoading(null)
        }
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            InsuranceApible::class.java
        )
            .history
            .map { insuranceRecordsBean ->
                if (insuranceRecordsBean.rsm != null && insuranceRecordsBean.rsm.history != null && !AppUtil.isCollectionEmpty(
                        insuranceRecordsBean.rsm.history.productList
                    )
                ) {
                    val productList = insuranceRecordsBean.rsm.history.productList
                    // Applies the same price, category and desc formatting as the recommended
                    // products, including the rule that a joined text of length 1 or less is not
                    // trimmed.
                    for (item in productList) {
                        item.price = "¥ ${item.price}"
                        item.productCategory = "起  |  ${item.productCompany}"
                        val builder = StringBuilder()
                        for (desc in item.descs) {
                            builder.append(desc).append("、")
                        }
                        if (builder.length > 1) {
                            item.desc = builder.deleteCharAt(builder.length - 1).toString()
                        }
                    }
                    insuranceRecordsBean.rsm.history.productList = productList
                }
                insuranceRecordsBean
            }
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<InsuranceRecordsBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InsuranceRecordsBean> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    addDispose(d)
                }

                override fun onNext(@NonNull insuranceRecordsBean: InsuranceRecordsBean) {
                    if (insuranceRecordsBean.rsm == null) {
                        if (mIView != null) {
                            mIView!!.showError(insuranceRecordsBean.err, null)
                        }
                    } else {
                        if (mIView != null) {
                            mIView!!.hideLoading()
                        }
                        if (mIView != null) {
                            mIView!!.updateData(insuranceRecordsBean)
                        }
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    if (mIView != null) {
                        mIView!!.showError(
                            BaseApplication.getInstance().getString(R.string.load_error), null
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * 发送微信消息
     */
    fun sendWxMessage(isShowLoading: Boolean, params: SendWxParams) {
        // params is passed through unchanged to sendSubscribeMessage.
        if (mIView == null) {
            return
        }
        if (isShowLoading) {
            mIView!!.showLoading(null)
        }
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            InsuranceApible::class.java
        )
            .sendSubscribeMessage(params)
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<SendWxMessageBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SendWxMessageBean> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    addDispose(d)
                }

                // No rsm or errno check is made here: every response reaches updateData, so the
                // view has to read the bean to learn whether sending succeeded.
                override fun onNext(@NonNull sendWxMessageBean: SendWxMessageBean) {
                    if (mIView != null) {
                        mIView!!.hideLoading()
                    }
                    if (mIView != null) {
                        mIView!!.updateData(sendWxMessageBean)
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    if (mIView != null) {
                        mIView!!.showError(
                            BaseApplication.getInstance().getString(R.string.load_error), null
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * 获取保险相关文章
     */
    fun getInsuranceArticle(isShowLoading: Boolean, page: Int) {
        // page is passed straight to the API; this method does not track pages, so the caller must
        // supply the next page number for each call.
        if (mIView == null) {
            return
        }
        if (isShowLoading) {
            mIView!!.showLoading(null)
        }
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            InsuranceApible::class.java
        )
            .getInsuranceArticle(page)
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<InsuranceArticleBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InsuranceArticleBean> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    addDispose(d)
                }

                override fun onNext(@NonNull insuranceArticleBean: InsuranceArticleBean) {
                    if (mIView != null) {
                        mIView!!.hideLoading()
                    }
                    // When rsm is null, loading is hidden but the view receives neither data nor
                    // an error.
                    if (insuranceArticleBean.rsm != null) {
                        if (mIView != null) {
                            mIView!!.updateData(insuranceArticleBean)
                        }
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    if (mIView != null) {
                        mIView!!.showError(
                            BaseApplication.getInstance().getString(R.string.load_error), null
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Reads comments for questionId through CommentApible rather than InsuranceApible; the id is
     * nullable and passed through without any check.
     */
    fun getCommentListByQuestionId(isShow: Boolean, questionId: String?) {
        if (mIView == null) {
            return
        }
        if (isShow) {
            // Shows loading with an empty string rather than null, unlike the other methods here.
            mIView!!.showLoading("")
        }
        (mBaseModel.repositoryManager as ReportRepositoryManager).getApi(
            CommentApible::class.java
        )
            .getCommentList(questionId, 1, 1, "desc", "sort")
            .subscribeOn(Schedulers.io())
            .compose(mIView!!.bindLife<CommentListBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommentListBean> {
                override fun onSubscribe(@NonNull d: Disposable) {}
                override fun onNext(@NonNull reminder: CommentListBean) {
                    // One early return covers both calls below, because they run in sequence on
                    // the main thread with nothing in between that could change the view.
                    if (mIView == null) {
                        return
                    }
                    mIView!!.hideLoading()
                    // The comment list is delivered without checking rsm or err, so an empty or
                    // failed server response still arrives through updateData.
                    mIView!!.updateData(reminder)
                }

                // Errors show the same generic load_error string as the other requests and do not
                // call hideLoading separately.
                override fun onError(@NonNull e: Throwable) {
                    if (mIView == null) {
                        return
                    }
                    mIView!!.showError(
                        BaseApplication.getInstance().getString(R.string.load_error), null
                    )
                }

                override fun onComplete() {}
            })
    }

}
