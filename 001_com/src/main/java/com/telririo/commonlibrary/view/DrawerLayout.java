/*
 * Full-screen overlay that slides a content view in from the end edge over a black mask.
 * setContentLayout must run before toggle does anything. toggle flips mShowDrawer and animates a
 * fraction from the drawer's current position to 1 (open) or 0 (closed). onSlide turns each
 * fraction into a translation, a mask alpha and a callback. The layout is GONE while closed and
 * VISIBLE only while it animates or is open.
 */
package com.telririo.commonlibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 从右侧滑出的抽屉：toggle()开关，滑动过程报给DrawerCallback(偏移像素, 比例)
 */
public class DrawerLayout extends FrameLayout {

    private static final float DRAWER_WIDTH_RATIO = 0.8f;

    private final View mMaskView;
    private View mContentLayout;
    private boolean mShowDrawer;
    /**
     * When false the mask stays fully transparent during the whole slide.
     */
    private boolean mOpaqueWhenTranslating;
    private boolean mSlideEnable = true;
    private DrawerCallback mDrawerCallback;
    private AutoOpenedListener mAutoOpenedListener;
    private ValueAnimator mAnimator;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The mask is added first, so the content view added later is drawn above it.
        mMaskView = new View(context);
        mMaskView.setBackgroundColor(Color.BLACK);
        mMaskView.setAlpha(0f);
        // Tapping the mask only closes an open drawer.
        mMaskView.setOnClickListener(v -> {
            if (mShowDrawer) {
                toggle();
            }
        });
        addView(mMaskView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void setContentLayout(View contentLayout) {
        // A previous content view is removed, so one drawer view at most is attached.
        if (mContentLayout != null) {
            removeView(mContentLayout);
        }
        mContentLayout = contentLayout;
        // On a 1080 px wide screen the drawer is 864 px wide and starts translated 864 px, fully
        // past the end edge.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * DRAWER_WIDTH_RATIO);
        LayoutParams params = new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END);
        addView(contentLayout, params);
        contentLayout.setClickable(true);
        contentLayout.setTranslationX(width);
    }

    public void setOpaqueWhenTranslating(boolean opaque) {
        this.mOpaqueWhenTranslating = opaque;
    }

    public void setSlideEnable(boolean slideEnable) {
        this.mSlideEnable = slideEnable;
    }

    public void setDrawerCallback(DrawerCallback callback) {
        this.mDrawerCallback = callback;
    }

    public void setAutoOpenedListener(AutoOpenedListener listener) {
        this.mAutoOpenedListener = listener;
    }

    public boolean isShowDrawer() {
        return mShowDrawer;
    }

    public void toggle() {
        if (mContentLayout == null) {
            return;
        }
        // Listeners are removed before cancel so the cancelled animation's end callback cannot
        // hide the layout or report an open.
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        final boolean open = !mShowDrawer;
        mShowDrawer = open;
        final int width = mContentLayout.getLayoutParams().width;
        // Starting from the real position lets a toggle during an animation reverse smoothly:
        // translation 216 in an 864 px drawer gives from = 0.75.
        float from = 1f - mContentLayout.getTranslationX() / width;
        setVisibility(VISIBLE);
        mAnimator = ValueAnimator.ofFloat(from, open ? 1f : 0f);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> onSlide((float) animation.getAnimatedValue(), width));
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // When a close finishes the whole overlay is hidden again; when an open finishes
                // the opened listener fires.
                if (!mShowDrawer) {
                    setVisibility(GONE);
                } else if (mAutoOpenedListener != null) {
                    mAutoOpenedListener.onOpened();
                }
            }
        });
        mAnimator.start();
    }

    private void onSlide(float percent, int width) {
        // With percent 0.5 and width 864 the offset is 432, the translation is 432 and the mask
        // alpha is 0.2 when dimming is on.
        float offset = width * percent;
        mContentLayout.setTranslationX(width - offset);
        mMaskView.setAlpha(mOpaqueWhenTranslating ? 0.4f * percent : 0f);
        if (mDrawerCallback != null) {
            mDrawerCallback.onDrawerSlide(offset, percent);
        }
    }

    public interface DrawerCallback {
        void onDrawerSlide(float offset, float percent);
    }

    public interface AutoOpenedListener {
        void onOpened();
    }
}
