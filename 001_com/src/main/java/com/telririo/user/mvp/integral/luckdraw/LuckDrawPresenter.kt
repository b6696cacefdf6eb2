/*
 * Fetches lottery data for a view over the integral API: the user's draw chances, the prize
 * configuration, a draw itself, and two paged prize lists. Every method follows the same path: it
 * checks that the view is attached, optionally shows loading, gets the API from the repository
 * manager, runs the call on the IO scheduler composed with the view's bindLife transformer, and
 * delivers results on the main thread. All results reach the view through the single
 * updateData(BaseBean) entry point, so the view tells requests apart by the bean's runtime type.
 * In every method except luckDraw, a response whose rsm is null counts as a failure, and its err
 * text is shown instead.
 */
package com.telririo.user.mvp.integral.luckdraw

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.user.api.IntegralApible
import com.telririo.user.bean.LuckDrawBean
import com.telririo.user.bean.PrizeConfBean
import com.telririo.user.bean.PrizeListBean
import com.telririo.user.bean.UserChanceBean
import com.telririo.user.bean.UserPrizeInfoBean
import com.telririo.user.dagger.UserModel
import com.telririo.user.dagger.UserRepositoryManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The view is typed as IView<BaseBean> so that one screen can receive any of the five response
 * beans through updateData.
 */
class LuckDrawPresenter(view: IView<BaseBean>, model: UserModel) :
    BasePresenter<IView<BaseBean>, UserModel>(view, model) {


    /**
     * Requests the user's remaining draw chances. isLoading defaults to false, so a refresh shows
     * no indicator unless the caller asks for one. The repository manager must be a
     * UserRepositoryManager; otherwise the cast throws ClassCastException before any request is
     * made.
     */
    fun getUserChance(isLoading: Boolean = false) {
        if (mIView == null) return
        if (isLoading) mIView.showLoading(null)
        (mBaseModel.repositoryManager as UserRepositoryManager).getApi(IntegralApible::class.java)
            .getUserChance()
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife<UserChanceBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserChanceBean> {
                // The disposable is not kept here; cancellation is left to the bindLife
                // transformer composed above.
                override fun onSubscribe(d: Disposable) {}

                // hideLoading runs on every response, whether it passes the rsm check or not, so
                // an indicator shown by showLoading is cleared before either data or an error is
                // shown.
                override fun onNext(bean: UserChanceBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    // A null rsm means the server answered without a payload; its err message goes
                    // to the view and updateData is skipped.
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.updateData(bean)
                }

                // Transport or parsing failures carry no err text of their own, so a generic
                // load_error string from the common library resources is shown instead.
                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}
            })
    }


    /**
     * Loads the prize configuration with the same loading, rsm check and error handling as
     * getUserChance.
     */
    fun getPrizeConf(isLoading: Boolean = false) {
        if (mIView == null) return
        if (isLoading) mIView.showLoading(null)
        (mBaseModel.repositoryManager as UserRepositoryManager).getApi(IntegralApible::class.java)
            .getPrizeConf()
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife<PrizeConfBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PrizeConfBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(bean: PrizeConfBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}
            })
    }


    /**
     * Performs a draw. Unlike the other requests, it never shows a loading indicator and never
     * inspects rsm, so the view must judge the bean's contents itself, for success and failure
     * alike.
     */
    fun luckDraw() {
        if (mIView == null) return
        (mBaseModel.repositoryManager as UserRepositoryManager).getApi(IntegralApible::class.java)
            .luckDraw()
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife<LuckDrawBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LuckDrawBean> {
                override fun onSubscribe(d: Disposable) {}

                // The bean is passed on whatever its rsm holds.
                override fun onNext(bean: LuckDrawBean) {
                    if (mIView == null) return
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    // an empty bean signals a failed draw to the view
                    mIView.updateData(LuckDrawBean())
                }

                override fun onComplete() {}
            })
    }


    /**
     * Fetches one page of the current user's prizes. page and pageSize are passed to the API
     * unchanged, so their numbering and bounds are whatever the API expects.
     */
    fun getMyPrize(isLoading: Boolean = false, page: Int, pageSize: Int) {
        if (mIView == null) return
        if (isLoading) mIView.showLoading(null)
        (mBaseModel.repositoryManager as UserRepositoryManager).getApi(IntegralApible::class.java)
            .getMyPrize(page, pageSize)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife<PrizeListBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PrizeListBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(bean: PrizeListBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}
            })
    }


    /**
     * Fetches a page of prize information, paged the same way as getMyPrize but delivered as a
     * UserPrizeInfoBean, so the view can tell it apart from a PrizeListBean by type.
     */
    fun getUserPrizeInfo(isLoading: Boolean = false, page: Int, pageSize: Int) {
        if (mIView == null) return
        if (isLoading) mIView.showLoading(null)
        (mBaseModel.repositoryManager as UserRepositoryManager).getApi(IntegralApible::class.java)
            .getUserPrizeInfo(page, pageSize)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife<UserPrizeInfoBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserPrizeInfoBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(bean: UserPrizeInfoBean) {
                    if (mIView == null) return
                    mIView.hideLoading()
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}
            })
    }

}
