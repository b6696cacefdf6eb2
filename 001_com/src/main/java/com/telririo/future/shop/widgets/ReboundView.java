/*
 * A LinearLayout that lets its first child be dragged vertically past its laid-out place at 0.3 of
 * the finger's travel, then snaps it back with a short animation on release. onLayout records the
 * child's home rectangle, and dispatchTouchEvent moves the child relative to that rectangle during
 * a drag. The listener hears both ordinary scroll offsets and, on finger release, the raw drag
 * distance. Dragging in each direction is allowed only when the matching flag is set, and both
 * start false.
 */
package com.telririo.future.shop.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class ReboundView extends LinearLayout {
    private View childView;
    //是否允许上拉
    private boolean canPullUp;
    //是否允许下拉
    private boolean canPullDown;
    //移动因子
    private static final float MOVE_DELAY = 0.3f;
    //动画恢复时间
    private static final int ANIM_TIME = 300;
    //原始的left,top,right,bottom
    private Rect originalRect = new Rect();
    //y坐标
    private float startY;
    //滑动过程中实时变换的y坐标
    private int changeY;
    //是否移动了布局
    private boolean haveMoved;

    //监听上下滑动
    private ReboundScrollListener listener;

    public ReboundView(Context context) {
        super(context);
    }

    public ReboundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * The current vertical scroll offset goes to the same listener method that later receives drag
     * distances.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (listener != null) {
            listener.onScrollEvent(t);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * The home rectangle is re-recorded on every layout pass, so a drag always springs back to the
     * latest laid-out position.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //获取子view
        if (getChildCount() > 0) {
            childView = getChildAt(0);
        }

        if (childView == null) {
            return;
        }
        //初始化视图原始的Left、Top、Right、Bottom
        originalRect.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (childView == null) {
            return super.dispatchTouchEvent(event);
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //记录down时的y坐标
                startY = event.getY();
                break;
            // Example: down at y=100, finger now at y=200 gives deltaY 100 and an offset of 30px
            // downwards. While a drag applies, the event is returned unhandled instead of being
            // passed on, so the children do not also scroll.
            case MotionEvent.ACTION_MOVE:
                //计算y坐标变化值，大于0表示下拉，负值表示上拉
                int deltaY = (int) (event.getY() - startY);
                changeY = deltaY;
                if ((canPullDown && deltaY > 0) || (canPullUp && deltaY < 0)) {
                    //计算View要偏移的值，Y轴偏移因子为MOVE_DELAY
                    int offset = (int) (deltaY * MOVE_DELAY);
                    //重新摆放childView的位置
                    childView.layout(originalRect.left, originalRect.top + offset, originalRect.right, originalRect.bottom + offset);
                    haveMoved = true;
                    //不向下传递手势
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // The layout is reset at once and the animation supplies the visible return. The
            // listener gets the last raw deltaY only on ACTION_UP, not on cancel.
            case MotionEvent.ACTION_UP:
                if (haveMoved) {
                    //构造平移动画，当手指离开屏幕时开始执行childView平移到原地
                    TranslateAnimation anim = new TranslateAnimation(0, 0, childView.getTop(), originalRect.top);
                    anim.setDuration(ANIM_TIME);
                    childView.startAnimation(anim);

                    haveMoved = false;
                    //重置
                    resetViewLayout();
                    if (listener != null && action == MotionEvent.ACTION_UP) {
                        listener.onScrollEvent(changeY);
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 界面恢复为原始位置
     */
    public void resetViewLayout() {
        childView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
    }

    public void setListener(ReboundScrollListener listener) {
        this.listener = listener;
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullUp = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullDown = canPullUp;
    }

    public interface ReboundScrollListener {
        void onScrollEvent(float dy);
    }
}
