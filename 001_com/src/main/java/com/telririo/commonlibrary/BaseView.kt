/*
 * Base layout that sends loading, error and empty states to one of two places. When a subclass
 * provides mEmptyLayout and isShowData is false, the states go to that EmptyLayout; otherwise they
 * go to a LoadingDialog and warning toasts. The class also acts as an RxLifecycle
 * LifecycleProvider: attaching to a window emits CREATE and detaching emits DESTROY on a
 * BehaviorSubject. Streams bound through bindLife or bindToLifecycle therefore end when the view
 * leaves the window. Subclasses hook retries by overriding onRetryRequest.
 */
package com.telririo.commonlibrary

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.RxLifecycle
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.dialog.LoadingDialog
import com.telririo.commonlibrary.utils.ToastUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

open class BaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleProvider<ActivityEvent> {
    /**
     * A BehaviorSubject replays the latest event, so a stream bound after attachment still
     * receives CREATE.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Subclasses assign this. While it is null, every state falls back to the dialog or a toast.
     */
    protected var mEmptyLayout: EmptyLayout? = null
    /**
     * When true, loading and error go to the dialog or a toast even if an EmptyLayout exists.
     */
    var isShowData = false
    open fun showLoading(loadMessage: String?) {
        if (mEmptyLayout != null && !isShowData) {
            mEmptyLayout!!.setCurrentStatus(EmptyLayout.STATUS_LOADING)
            mEmptyLayout!!.setCurStatusText(loadMessage)
        } else {
            showLoadDialog(loadMessage)
        }
    }

    open fun hideLoading() {
        if (mEmptyLayout != null && !isShowData) {
            // Status 4 is left as is; any other status is replaced by STATUS_HIDE.
            if (mEmptyLayout!!.getCurrentStatus() != 4) {
                mEmptyLayout!!.setCurrentStatus(EmptyLayout.STATUS_HIDE)
            }
        } else {
            dismissLoadDialog()
        }
    }

    open fun showError(errorMsg: String?, listener: EmptyLayout.OnRetryListener?) {
        // This also sets the EmptyLayout to status 4, which the error status below then overrides.
        dismissLoadDialog()
        if (mEmptyLayout != null && !isShowData) {
            mEmptyLayout!!.setCurrentStatus(EmptyLayout.STATUS_ERROR)
            mEmptyLayout!!.setCurStatusText(errorMsg)
            if (listener != null) {
                mEmptyLayout!!.setOnRetryListener(listener)
            } else {
                // Without a caller listener, a retry calls onRetryRequest, which does nothing
                // unless a subclass overrides it.
                mEmptyLayout!!.setOnRetryListener(EmptyLayout.OnRetryListener { onRetryRequest() })
            }
        } else {
            ToastUtils.showWarnToast(errorMsg)
        }
    }

    /**
     * flag is ignored, and the call is the same as the two-argument form.
     */
    open fun showError(flag: Int, errorMsg: String?, listener: EmptyLayout.OnRetryListener?) {
        showError(errorMsg, listener)
    }

    open fun showLoadDialog(message: String?) {
        // A new dialog is built and shown only when none is held, so repeated calls do not stack
        // dialogs. A null or empty message uses the default constructor; otherwise the
        // dialog_default_style theme is used.
        if (mLoadingDialog == null) {
            if (TextUtils.isEmpty(message)) {
                mLoadingDialog = LoadingDialog(context)
            } else {
                mLoadingDialog = LoadingDialog(context, R.style.dialog_default_style)
            }
            mLoadingDialog!!.setMessage(message)
            mLoadingDialog!!.show()
        }
    }

    open fun onRetryRequest() {}
    open fun dismissLoadDialog() {
        // Runs on every call, even when no dialog exists, and moves an existing EmptyLayout to
        // status 4.
        showEmptyLayout(4)
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
                // Released, so the next showLoadDialog builds a fresh dialog.
                mLoadingDialog = null
            }
        }
    }

    open fun showEmptyView(emptyText: String?) {
        dismissLoadDialog()
        // Unlike loading and error, this ignores isShowData and uses the EmptyLayout whenever one
        // exists.
        if (mEmptyLayout != null) {
            mEmptyLayout!!.setCurrentStatus(EmptyLayout.STATUS_NO_DATA)
            mEmptyLayout!!.setCurStatusText(emptyText)
        } else {
            // Falls back to a toast only for non-empty text.
            if (!TextUtils.isEmpty(emptyText)) {
                ToastUtils.showWarnToast(emptyText)
            }
        }
    }

    protected open fun showEmptyLayout(status: Int) {
        if (mEmptyLayout != null) {
            mEmptyLayout!!.setCurrentStatus(status)
        }
    }

    fun <Y> bindLife(): LifecycleTransformer<Y> {
        return bindToLifecycle()
    }

    override fun lifecycle(): Observable<ActivityEvent> {
        // hide() exposes only the Observable side, so callers cannot push events.
        return lifecycleSubject.hide()
    }

    override fun <T : Any?> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        // The bound stream completes when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> {
        // bindActivity maps the latest event to its closing counterpart, so a stream bound after
        // CREATE ends on DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    override fun onAttachedToWindow() {
        // Emitted before super runs, so CREATE is recorded before the rest of the attach handling.
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDetachedFromWindow()
    }
}
