/*
 * Abstract base for bottom-sheet dialogs that also serve as an MVP view and an RxLifecycle
 * provider. The two context constructors inflate the subclass layout, pass it to initView and then
 * install it, and setContentView forces the sheet open with collapse skipped, optionally at full
 * height. Loading, error and empty feedback goes to mEmptyLayout while it exists and isShowData is
 * false; otherwise it falls back to a LoadingDialog or a warning toast. show and dismiss push
 * CREATE and DESTROY into a BehaviorSubject, so streams bound through bindToLifecycle or
 * bindUntilEvent end when the dialog closes.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public abstract class BaseBtmDialog extends BottomSheetDialog2 implements IView<BaseBean>,
        LifecycleProvider<ActivityEvent> {
    /**
     * Holds the latest event for new subscribers; only show and dismiss emit into it.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    protected Context mContext;
    /**
     * Read in setContentView, so a subclass must set it in initView; subclass field initializers
     * run only after the constructor has already installed the view.
     */
    protected boolean mFullScreen;
    protected EmptyLayout mEmptyLayout;
    protected LoadingDialog mLoadingDialog;
    protected BasePresenter mPresenter;
    /**
     * Set once data is on screen; after that, loading and error feedback uses the dialog or a
     * toast instead of covering the content with mEmptyLayout.
     */
    private boolean isShowData;

    public BaseBtmDialog(Context context) {
        this(context, 0);
    }

    public BaseBtmDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        View contentView = View.inflate(context, getContentLayoutRes(), null);
        // initView runs before setContentView so a subclass can set mFullScreen and mEmptyLayout
        // in time for the sheet setup.
        initView(contentView);
        setContentView(contentView);
    }

    /**
     * Unlike the other two constructors, this one inflates no layout and leaves mContext null.
     */
    protected BaseBtmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The parent exists only once the superclass has placed the view in the sheet container,
        // which is assumed to be a FrameLayout with CoordinatorLayout params.
        if (view.getParent() != null) {
            FrameLayout bottomSheet = (FrameLayout) view.getParent();
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior != null) {
                // Assumes the sheet's behavior is a BottomSheetBehavior2; any other behavior class
                // makes this cast throw.
                BottomSheetBehavior2 bottomSheetBehavior2 = (BottomSheetBehavior2) behavior;
                bottomSheetBehavior2.setSkipCollapsed(true);
                // expanded state
                bottomSheetBehavior2.setState(3);
            }
            if (mFullScreen) {
                // -1 is MATCH_PARENT, stretching the sheet to the full coordinator height.
                params.height = -1;
                bottomSheet.setLayoutParams(params);
            }
        }
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // Applied on every setContentView call, replacing the window animation the theme set.
        params.windowAnimations = R.style.popTipDialogAnim;
        window.setAttributes(params);
    }


    /**
     * 加载动画
     */
    @Override
    public void showLoading(String msg) {
        if (mEmptyLayout != null && !isShowData) {
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_LOADING);
            mEmptyLayout.setCurStatusText(msg);
        } else {
            showLoadDialog(msg);
        }
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {
        if (mEmptyLayout != null && !isShowData) {
            int status = mEmptyLayout.getCurrentStatus();
            // Status 4 is the one dismissLoadDialog sets, so a layout already in it is left alone
            // rather than hidden.
            if (status != 4) {
                mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_HIDE);
            }
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * 显示错误界面
     */
    @Override
    public void showError(String msg, final EmptyLayout.OnRetryListener retry) {
        // Runs first so an open loading dialog closes whichever branch reports the error.
        dismissLoadDialog();
        if (mEmptyLayout != null && !isShowData) {
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_ERROR);
            mEmptyLayout.setCurStatusText(msg);
            if (retry != null) {
                mEmptyLayout.setOnRetryListener(retry);
            } else {
                mEmptyLayout.setOnRetryListener(new EmptyLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        onRetryRequest();
                    }
                });
            }
        } else {
            ToastUtils.showWarnToast(msg);
        }
    }

    @Override
    public void showError(int status, String msg, final EmptyLayout.OnRetryListener retry) {
        // The status code is ignored; both overloads behave the same.
        showError(msg, retry);
    }

    /**
     * 显示加载progressDialog
     */
    public void showLoadDialog(String message) {
        if (getContext() != null) {
            // Only one loading dialog at a time: a call while one exists does nothing, not even
            // updating the message.
            if (mLoadingDialog == null) {
                // An empty message uses LoadingDialog's default theme; a message picks
                // dialog_default_style.
                if (TextUtils.isEmpty(message)) {
                    mLoadingDialog = new LoadingDialog(getContext());
                } else {
                    mLoadingDialog =
                            new LoadingDialog(getContext(), R.style.dialog_default_style);
                }
                mLoadingDialog.setMessage(message);
                mLoadingDialog.show();
            }
        }
    }


    /**
     * 隐藏progressDialog
     */
    public void dismissLoadDialog() {
        // Runs even when no loading dialog exists, so showError and showEmptyView first put
        // mEmptyLayout into status 4 and then overwrite it with their own status.
        showEmptyLayout(4);
        // The reference is cleared even when the dialog was already closed, so showLoadDialog can
        // create another.
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

    /**
     * 显示空界面
     */
    @Override
    public void showEmptyView(String msg) {
        dismissLoadDialog();
        if (mEmptyLayout != null) {
            // Unlike showLoading and showError, this ignores isShowData, so the empty view
            // replaces content even after data was shown.
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
            mEmptyLayout.setCurStatusText(msg);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showWarnToast(msg);
            }
        }
    }

    public void showEmptyLayout(int status) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setCurrentStatus(status);
        }
    }

    @Override
    public void setShowData(boolean showData) {
        isShowData = showData;
    }

    /**
     * 空布局刷新回调事件
     */
    @Override
    public void onRetryRequest() {

    }

    @Override
    public void updateData(BaseBean data) { }

    public abstract int getContentLayoutRes();

    public abstract void initView(View contentView);


    @Deprecated
    @Override
    public <Y> LifecycleTransformer<Y> bindLife() {
        // Alias of bindToLifecycle.
        return bindToLifecycle();
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide keeps callers from casting back to the subject and pushing events.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity ends a stream at the event paired with the latest one; since CREATE is the
        // only start event emitted, streams end at the DESTROY sent from dismiss.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public void show() {
        // Emitted on every show; a dialog reshown after dismiss emits CREATE again, but streams
        // that already ended at DESTROY stay ended.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        super.show();
    }

    @Override
    public void dismiss() {
        // Sent before super.dismiss so bound streams are disposed while the dialog is still open.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.dismiss();
    }

    public boolean isShowData() {
        return isShowData;
    }
}
