/*
 * Adds a rubber-band pull to a ScrollView: when a drag starts with the content at its top or
 * bottom edge and moves outward, the first child is laid out offset by 0.3 of the drag, and on
 * release it is put back while a 300 ms slide-back animation plays. onLayout caches the child's
 * resting bounds, dispatchTouchEvent tracks edge state and offset per gesture, and a
 * ReboundListener hears every scroll change and each release after a pull. Fling speed is halved.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView {

    private View contentView;
    private Rect originalRect = new Rect();
    private boolean atTop;
    private boolean atBottom;
    private float downY;
    private boolean pulling;
    private int pullDistance;

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Also true whenever the content is shorter than the visible area plus scroll; with content
     * 500 px high in an 800 px view both this and isAtBottom hold, so a drag either way pulls.
     */
    private boolean isAtTop() {

        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();

    }

    private boolean isAtBottom() {
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    /**
     * Caches the child's bounds on each layout as the resting position that pulls offset from and
     * restoreContent returns to.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }

        if (contentView == null) {
            return;
        }
        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());

    }

    @Override
    public void fling(int velocityY) {
        // Passing half the velocity makes flings travel a shorter distance.
        super.fling(velocityY / 2);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void restoreContent() {
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Until a child has been laid out there is nothing to pull, so events pass straight
        // through.
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                atTop = isAtTop();
                atBottom = isAtBottom();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // If the gesture started mid-content, each move rebases downY and rechecks the
                // edges, so reaching an edge mid-drag starts a pull measured from that point.
                if (atTop || atBottom) {
                    int diffY = (int) (ev.getY() - downY);
                    // pullDistance keeps the raw finger distance before scaling, and that is what
                    // onRelease reports.
                    pullDistance = diffY;
                    if ((atTop && diffY > 0)
                            || (atBottom && diffY < 0)
                            || (atBottom && atTop)) {  //整个内容高度小于List高度的情况
                        //内容只随手指移动0.3倍的距离
                        pulling = true;
                        // The int compound assignment truncates toward zero: a 100 px drag moves
                        // the content 30 px, a -55 px drag moves it -16 px.
                        diffY *= 0.3f;
                        contentView.layout(originalRect.left, originalRect.top + diffY,
                                originalRect.right, originalRect.bottom + diffY);
                    }
                } else {
                    downY = ev.getY();
                    atTop = isAtTop();
                    atBottom = isAtBottom();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a gesture that pulled is reset: the content is laid back at originalRect at
                // once while the animation draws it sliding from the pulled top, and the listener
                // gets ACTION_UP or ACTION_CANCEL with the unscaled distance.
                if (pulling) {
                    TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
                    animation.setDuration(300);
                    contentView.startAnimation(animation);
                    atTop = false;
                    atBottom = false;
                    pulling = false;
                    restoreContent();
                    if (listener != null) listener.onRelease(ev.getAction(), pullDistance);
                }
                break;
        }
        // The event always goes on to ScrollView, so normal scrolling still runs alongside the
        // pull.
        return super.dispatchTouchEvent(ev);
    }

    private ReboundListener listener;

    public void setListener(ReboundListener listener) {
        this.listener = listener;
    }

    /**
     * onScroll receives the new vertical scroll offset from onScrollChanged; onRelease receives
     * the ending action and the raw pull distance.
     */
    public interface ReboundListener {
        /*
         *滚动距离变化
         */
        void onScroll(float offset);

        /*
         * 松手回弹
         */
        void onRelease(int action, float pullDistance);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (listener != null) listener.onScroll(t);
        super.onScrollChanged(l, t, oldl, oldt);
    }


}
