/*
 * Fragment-hosted counterpart of BaseBtmDialog: it builds a BottomSheetDialog2, inflates the
 * subclass layout and gives the same loading, error and empty feedback through mEmptyLayout, a
 * LoadingDialog or a toast. Setup follows the fragment lifecycle: onViewCreated calls initView,
 * then onActivityCreated opens the sheet, optionally stretches it to full height, calls initData
 * and sets the window animation. Every fragment lifecycle callback is mirrored into a
 * BehaviorSubject, so Rx streams bound through bindToLifecycle end at the matching teardown event.
 * setDialogHeight sizes the sheet to the screen minus the status bar and sets the expanded offset
 * as a fraction of screen height.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * 底部弹出拖动页
 */
public abstract class BaseBtmDialogFragment extends AppCompatDialogFragment
        implements IView<BaseBean>, LifecycleProvider<FragmentEvent> {
    /**
     * Receives each FragmentEvent from ATTACH to DETACH; start-side events go out after super,
     * teardown events before it.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Captured in onActivityCreated or later by setDialogHeight; stays null while the sheet has no
     * behavior.
     */
    protected BottomSheetBehavior2 mBehavior;

    protected EmptyLayout mEmptyLayout;

    protected LoadingDialog mLoadingDialog;

    /**
     * Read in onActivityCreated, so setting it in initView or earlier is enough.
     */
    protected boolean mFullScreen;

    private boolean isShowData;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme supplies the style chosen through setStyle, or 0 when none was set.
        return new BottomSheetDialog2(getContext(), getTheme());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the sheet frame that becomes its parent is looked up in
        // onActivityCreated.
        return inflater.inflate(getContentLayoutRes(), null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Not null here, since onCreateView always returns a view.
        View view = getView();

        // Opening and full height apply only when the view already sits directly in a FrameLayout;
        // otherwise mBehavior stays null and setDialogHeight looks it up later.
        if (view.getParent() != null && view.getParent() instanceof FrameLayout) {
            FrameLayout bottomSheet = (FrameLayout) view.getParent();
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior != null) {
                mBehavior = (BottomSheetBehavior2) behavior;
                mBehavior.setSkipCollapsed(true);
                // expanded state
                mBehavior.setState(3);
            }
            if (mFullScreen) {
                // -1 is MATCH_PARENT.
                params.height = -1;
                bottomSheet.setLayoutParams(params);
            }
        }
        // Runs after initView and after the sheet setup, so initData can rely on the views and,
        // when it was found, mBehavior.
        initData();

        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.popTipDialogAnim;
        window.setAttributes(params);
    }

    /**
     * 布局
     */
    public abstract int getContentLayoutRes();

    /**
     * 初始化View
     */
    public abstract void initView(View contentView);

    /**
     * 初始化数据
     */
    public abstract void initData();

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
     * 隐藏加載動畫
     */
    @Override
    public void hideLoading() {
        if (mEmptyLayout != null && !isShowData) {
            int status = mEmptyLayout.getCurrentStatus();
            // Status 4 is the one dismissLoadDialog sets, so a layout already in it is not hidden.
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
        showError(msg, retry);
    }

    /**
     * 显示加载progressDialog
     */
    public void showLoadDialog(String message) {
        if (getContext() != null) {
            // Only one loading dialog at a time; further calls neither create another nor change
            // the message.
            if (mLoadingDialog == null) {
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
        // Runs even without a loading dialog, so showError and showEmptyView first set status 4
        // and then overwrite it.
        showEmptyLayout(4);
        // Cleared even when already closed, as in BaseBtmDialog.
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
            // Ignores isShowData, unlike showLoading and showError.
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
    public void updateData(BaseBean data) {
    }
    /**
     * 设置弹框高度占屏幕百分比位置
     */
    public void setDialogHeight(int statusHeight, float peekHeight) {
        Point point = new Point();
        // point receives the display size in pixels, such as 1080 by 2340.
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);

        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // A statusHeight of 0 means the real status bar height is subtracted; any other value
            // is subtracted as given, so 2340 minus 80 gives a 2260 px sheet.
            if (statusHeight == 0) {
                bottomSheet.getLayoutParams().height = point.y - DensityUtil.getStatusBarHeight(getContext());
            } else {
                bottomSheet.getLayoutParams().height = point.y - statusHeight;
            }
        }

        if (mBehavior != null) {
            // peekHeight is a fraction of screen height: 0.2 with point.y 2340 gives an expanded
            // offset of 468 px; 0 leaves the offset unchanged.
            if (peekHeight != 0) {
                mBehavior.setExpandedOffset((int) (peekHeight * point.y));
            }
            // The behavior is already known, so there is no need to wait for layout.
            return;
        }
        View view = getView();
        // Posted so the parent lookup runs after the view has been attached to the sheet frame;
        // the lambda reuses point and peekHeight captured here.
        view.post(() -> {
            View bottomSheet = (View) view.getParent();
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            mBehavior = (BottomSheetBehavior2) params.getBehavior();
            if (peekHeight != 0) {
                mBehavior.setExpandedOffset((int) (peekHeight * point.y));
            }
        });
    }

    public boolean isShowData() {
        return isShowData;
    }

    @Override
    public void dismiss() {
        // Does nothing when the fragment has no activity or it is finishing; otherwise state loss
        // is allowed, so dismissing after the state is saved does not throw.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start-side events go out after super so bound streams see the fragment already in that
        // state.
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Teardown events go out before super so bound streams are disposed before the fragment
        // pauses.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Sent before super so streams tied to the view end while it still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public <Y> LifecycleTransformer<Y> bindLife() {
        // Alias of bindToLifecycle.
        return bindToLifecycle();
    }

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide keeps callers from casting back to the subject and pushing events.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends a stream at the event paired with the latest one: bound after RESUME
        // it ends at PAUSE, bound after CREATE_VIEW it ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
