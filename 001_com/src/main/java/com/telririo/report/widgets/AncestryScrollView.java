/*
 * A ScrollView that damps flings, remembers where its first child was laid out, and watches touch
 * moves for pulls past the top or bottom edge. The touch handler samples the edge state when a
 * touch goes down, or on the first move when neither edge applies. It then measures the finger's
 * travel from that starting point. When a pull in an allowed direction happens, it may swallow the
 * move, depending on the scrollable flag. On release it animates the child back to its recorded
 * top. The optional listener receives scroll offsets and pull deltas only while the intercept flag
 * is on.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class AncestryScrollView extends ScrollView {
    private View childView;

    private Rect originalRect = new Rect();

    private static final int ANIM_TIME = 300;

    private boolean canPullDown;//是否可以下拉
    private boolean canPullUp;//是否可以上拉
    private boolean haveMoved;// 手指是否移动
    private float startY;
    private int changeY;

    private static final float MOVE_DELAY = 0.3f;

    private boolean isScrolledToTop = true;

    private boolean isScrolledToBottom = false;

    private ScrollListener mListener;

    /**
     * False by default, so moves that pull past an edge are consumed and never reach the
     * ScrollView until setScrollable(true) is called.
     */
    private boolean mIsScrollable = false;

    /**
     * 是否允许监测滚动事件
     */
    private boolean mIsInterceptTouch = false;

    public AncestryScrollView(Context context) {
        super(context);
    }

    public AncestryScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AncestryScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void fling(int velocityY) {
        // Halves every fling, so a fling of 4000 px/s scrolls as if it were 2000 px/s.
        super.fling(velocityY / 2);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The offset is reported before super runs, and only when a listener is set and
        // intercepting is enabled.
        if (mListener != null && isInterceptTouch()) {
            mListener.onScrollEvent(t);
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child's bounds are read after super lays it out, so originalRect holds its final
        // resting position, which is the target of the release animation.
        super.onLayout(changed, l, t, r, b);

        if (getChildCount() > 0) {
            childView = getChildAt(0);
        }
        if (childView == null) {
            return;
        }
        originalRect.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
    }

    public boolean isInterceptTouch() {
        return mIsInterceptTouch;
    }

    public void setInterceptTouch(boolean interceptTouch) {
        mIsInterceptTouch = interceptTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (childView == null) {
            return super.dispatchTouchEvent(event);
        }
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // When neither edge applied at the last sample, each move re-takes startY and the
                // edge state, so travel is counted only from the point where an edge is first
                // reached.
                if (!canPullDown && !canPullUp) {
                    startY = event.getY();
                    canPullDown = isCanPullDown();
                    canPullUp = isCanPullUp();
                } else {
                    float nowY = event.getY();
                    // Negative means the finger moved up; for example, startY 400 and nowY 350
                    // give -50, which counts as a pull only when canPullUp is set.
                    changeY = (int) (nowY - startY);

                    if (mListener != null && isInterceptTouch()) {
                        mListener.onScrollEvent(action, changeY);
                    }

                    boolean shouldMove = (canPullUp && changeY < 0) || (canPullDown && changeY > 0);
                    if (shouldMove) {
                        haveMoved = true;
                        // Returning true here skips super, so the ScrollView never scrolls on this
                        // move.
                        if (!getScrollable()) {
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flags are cleared only after a real pull; a tap or a normal scroll leaves
                // them as the down event set them.
                if (haveMoved) {
                    // Animates the child from its current top to the top recorded in onLayout over
                    // ANIM_TIME ms.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, childView.getTop(), originalRect.top);
                    translateAnimation.setDuration(ANIM_TIME);
                    childView.startAnimation(translateAnimation);

                    canPullDown = false;
                    canPullUp = false;
                    haveMoved = false;

                    if (mListener != null && isInterceptTouch()) {
                        mListener.onScrollEvent(action, changeY);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                canPullDown = isCanPullDown();
                canPullUp = isCanPullUp();
                startY = event.getY();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // A scrollY of 0 means the overscroll happened at the top; any other value is treated as
        // the bottom, and clampedY says whether the scroll hit the limit.
        if (scrollY == 0) {
            //top
            isScrolledToTop = clampedY;
            isScrolledToBottom = false;
        } else {
            //bottom
            isScrolledToTop = false;
            isScrolledToBottom = clampedY;
        }

    }

    public boolean isScrolledToTop() {
        return isScrolledToTop;
    }

    public boolean isScrolledToBottom() {
        return isScrolledToBottom;
    }

    private boolean isCanPullDown() {
        // True at the top, or while the viewport reaches past the child; for example, child 800,
        // view 1000, scroll 0 gives true.
        return getScrollY() == 0 || childView.getHeight() < getHeight() + getScrollY();
    }

    private boolean isCanPullUp() {
        // True once the viewport bottom reaches the child's end; for example, child 2000, view
        // 1000, scroll 1000 gives 2000 <= 2000, which is true.
        return childView.getHeight() <= getHeight() + getScrollY();
    }

    public interface ScrollListener {
        void onScrollEvent(int t);

        /**
         * Called with ACTION_MOVE during a pull and with ACTION_UP or ACTION_CANCEL on release,
         * along with the last measured travel.
         */
        void onScrollEvent(int event, float changY);
    }

    public void setListener(ScrollListener listener) {
        mListener = listener;
    }

    public void setScrollable(boolean isScrollable) {
        mIsScrollable = isScrollable;
    }

    public boolean getScrollable() {
        return mIsScrollable;
    }

}
