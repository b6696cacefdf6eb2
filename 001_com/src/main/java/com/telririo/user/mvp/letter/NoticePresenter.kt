/*
 * Runs the two notification requests used by the notice screens: fetching a page of notifications
 * and marking one or all of them read. Each result is reported back to the view. Both calls run on
 * the IO scheduler and deliver on the main thread, ending in either updateData or showError. The
 * loading indicator is shown only when the caller asks for it and is hidden on success.
 */
package com.telririo.user.mvp.letter

import com.google.gson.JsonObject
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.user.api.LetterApible
import com.telririo.user.bean.NotificationsBean
import com.telririo.user.dagger.UserModel
import com.telririo.user.dagger.UserRepositoryManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class NoticePresenter: BasePresenter<IView<BaseBean>, UserModel> {

    constructor(iView: IView<BaseBean>, userModel: UserModel) : super(iView, userModel)

    fun getNotifications(
        isLoading: Boolean,
        page: Int,
        pageSize: Int,
        readStatus: String,
        actionCategoryId: String
    ) {
        // With no view there is nothing to report to, so no request is made.
        mIView ?: return
        if (isLoading) mIView.showLoading("")

        (mBaseModel.repositoryManager as UserRepositoryManager)
            .getApi(LetterApible::class.java)
            .getNoticeList(readStatus, pageSize, page, actionCategoryId)
            .compose(mIView.bindLife())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NotificationsBean> {
                // The Disposable is not kept here, unlike in readNotification, which registers its
                // Disposable with addDispose.
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(notificationsBean: NotificationsBean) {
                    if (mIView == null) return

                    // A response without rsm counts as a failure and passes the server's err text
                    // to showError.
                    if (notificationsBean.rsm == null) {
                        mIView.showError(notificationsBean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(notificationsBean)
                }

                // Any transport or parsing error shows the generic load_error text instead of the
                // exception message.
                override fun onError(e: Throwable) {
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    fun readNotification(isLoading: Boolean, noticeId: Int, actionCategoryId: String) {
        mIView ?: return
        if (isLoading) mIView.showLoading(null)
        val params = JsonObject()
        // The request body carries the notice id (0 from the mark-all actions) and the category,
        // such as FOLLOW or AT.
        params.addProperty("notification_id", noticeId)
        params.addProperty("action_category_id", actionCategoryId)

        (mBaseModel.repositoryManager as UserRepositoryManager)
            .getApi(LetterApible::class.java)
            .readNotification(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {
                    addDispose(d)
                }
                override fun onNext(commonBean: CommonBean) {
                    when {
                        mIView == null -> return
                        // A non-success errno reports the server's err with flag 100, and
                        // updateData is not called.
                        commonBean.errno != BaseBean.SUCCESS -> mIView.showError(100, commonBean.err, null)
                        else -> {
                            // Tags the reply with the requested notice id so a view can tell a
                            // mark-all reply (0) from a single-item one.
                            commonBean.setRequestCode(noticeId)
                            mIView.hideLoading()
                            mIView.updateData(commonBean)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    mIView?.showError(100, BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }
}
