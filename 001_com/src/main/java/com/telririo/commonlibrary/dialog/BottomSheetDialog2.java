/*
 * Wraps every content view passed to setContentView in a freshly built CoordinatorLayout: a
 * full-size touch catcher behind, and a bottom-anchored FrameLayout governed by a new
 * BottomSheetBehavior2. In onStart the window is stretched to full size and pinned to the bottom.
 * mCancelable is shared by the outside-tap handler, the behavior's hideable flag and
 * setCancelable, so cancelling by an outside tap and by hiding the sheet stay in step.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telririo.commonlibrary.R;

/**
 * 底部弹出的对话框：内容放在CoordinatorLayout底部、由BottomSheetBehavior2控制的FrameLayout中，
 * 点外部或下滑隐藏时取消
 */
public class BottomSheetDialog2 extends AppCompatDialog {

    /**
     * Replaced on every setContentView call and null until content is set, so getBehavior returns
     * null before then.
     */
    private BottomSheetBehavior2<FrameLayout> mBehavior;
    private boolean mCancelable = true;

    public BottomSheetDialog2(@NonNull Context context) {
        this(context, 0);
    }

    public BottomSheetDialog2(@NonNull Context context, int theme) {
        // A theme of 0 falls back to the library's default dialog style.
        super(context, theme == 0 ? R.style.dialog_default_style : theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected BottomSheetDialog2(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mCancelable = cancelable;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the layout root's own LayoutParams are not applied
        // before wrapping.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrap(view));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The given params are not used; the view goes into the sheet FrameLayout with default
        // params.
        super.setContentView(wrap(view));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
        // Keeps an existing behavior in step; if no content is set yet, wrap picks the value up
        // later.
        if (mBehavior != null) {
            mBehavior.setHideable(cancelable);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public BottomSheetBehavior2<FrameLayout> getBehavior() {
        return mBehavior;
    }

    private View wrap(View view) {
        Context context = getContext();
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        coordinator.setId(R.id.coordinator);
        View touchOutside = new View(context);
        touchOutside.setId(R.id.touch_outside);
        touchOutside.setOnClickListener(v -> {
            // Ignored when the dialog is not cancelable or no longer showing.
            if (mCancelable && isShowing()) {
                cancel();
            }
        });
        // Added first so it sits under the sheet and receives the taps that land outside it.
        coordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout bottomSheet = new FrameLayout(context);
        bottomSheet.setId(R.id.design_bottom_sheet);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        mBehavior = new BottomSheetBehavior2<>();
        mBehavior.setHideable(mCancelable);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet fully hidden cancels the dialog, which also runs any cancel
                // listener.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        params.setBehavior(mBehavior);
        coordinator.addView(bottomSheet, params);
        // A view that is still attached elsewhere is detached first, because addView throws
        // IllegalStateException for a view that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bottomSheet.addView(view);
        return coordinator;
    }
}
