/*
 * A row container that holds the content plus optional left and right menus placed just outside
 * its own bounds. Scrolling this view horizontally reveals them: negative scrollX shows the left
 * menu, positive scrollX the right. onInterceptTouchEvent decides when a horizontal drag begins.
 * onTouchEvent then follows the finger, clamped to the menu widths, and on release snaps open or
 * closed through the OverScroller, which computeScroll advances each frame. Child ids come from
 * attributes and are resolved in onFinishInflate, so the children must exist when the layout is
 * inflated.
 */
package com.telririo.commonlibrary.baseadapter.swipeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.telririo.commonlibrary.R;

/**
 * 侧滑菜单条目：内容居中，左菜单在左外侧、右菜单在右外侧，横向拖动露出菜单
 */
public class SwipeMenuLayout extends FrameLayout {

    private int mContentViewId;
    private int mLeftViewId;
    private int mRightViewId;
    private View mContentView;
    private View mLeftView;
    private View mRightView;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout);
        // The default ids match the ones BaseSwipeRecyclerAdapter looks up in swipe_item_layout.
        mContentViewId = ta.getResourceId(R.styleable.SwipeMenuLayout_contentViewId, R.id.swipe_content);
        mLeftViewId = ta.getResourceId(R.styleable.SwipeMenuLayout_leftViewId, R.id.swipe_left);
        mRightViewId = ta.getResourceId(R.styleable.SwipeMenuLayout_rightViewId, R.id.swipe_right);
        ta.recycle();
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Lookups run once, after inflation. A missing id leaves the field null, and every helper
        // below then treats that side as absent with width 0.
        mContentView = findViewById(mContentViewId);
        mLeftView = findViewById(mLeftViewId);
        mRightView = findViewById(mRightViewId);
    }

    private int leftMenuWidth() {
        return mLeftView == null ? 0 : mLeftView.getMeasuredWidth();
    }

    private int rightMenuWidth() {
        return mRightView == null ? 0 : mRightView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (mContentView != null) {
            // The content fills the full width from x 0, and the row's height is taken from the
            // content so both menus stretch to match it.
            mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
            height = mContentView.getMeasuredHeight();
        }
        if (mLeftView != null) {
            // The left menu sits at negative x and stays hidden until scrollX goes negative. For
            // example, a 120px menu is laid out at -120..0 and is fully shown at scrollX -120.
            mLeftView.layout(-leftMenuWidth(), 0, 0, height);
        }
        if (mRightView != null) {
            // The right menu starts at the row's right edge and is fully shown at scrollX equal to
            // its width.
            mRightView.layout(width, 0, width + rightMenuWidth(), height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The menus are measured again with an unspecified width, which gives their natural width,
        // and an exact height equal to the content's, so the buttons match the row height.
        int height = mContentView == null ? getMeasuredHeight() : mContentView.getMeasuredHeight();
        int exact = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (View menu : new View[]{mLeftView, mRightView}) {
            if (menu != null) {
                menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), exact);
            }
        }
    }

    public boolean isMenuOpen() {
        // Any non-zero scroll counts as open, including partway through a drag or an animation.
        return getScrollX() != 0;
    }

    public void smoothOpenRightMenu() {
        smoothScrollTo(rightMenuWidth());
    }

    public void smoothOpenLeftMenu() {
        smoothScrollTo(-leftMenuWidth());
    }

    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Animates from the current scroll to x over 200 ms; computeScroll applies each step.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down is never intercepted, so children still receive taps.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // A drag starts only beyond the touch slop and when the gesture is more horizontal
                // than vertical. With a slop of 8, dx 12 and dy 5 start a drag, but dx 12 and dy
                // 15 leave the gesture to the parent for vertical scrolling. Blocking the parent's
                // intercept keeps the RecyclerView from taking a started drag as a scroll.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // 菜单展开时点内容区先收起菜单
                if (isMenuOpen() && ev.getX() < getWidth() - getScrollX() && ev.getX() > -getScrollX()) {
                    // Intercepting here sends the child ACTION_CANCEL, so the tap only closes the
                    // menu and does not also click the content.
                    smoothCloseMenu();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps MOVE and UP events for this gesture coming here.
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the previous event, not from the down point. A
                // finger moving left lowers x and raises scrollX, which reveals the right menu.
                int target = (int) (getScrollX() + mLastX - ev.getX());
                // With a left menu of 120 and a right menu of 200, a target of 250 becomes 200 and
                // -150 becomes -120.
                target = Math.max(-leftMenuWidth(), Math.min(rightMenuWidth(), target));
                scrollTo(target, 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging || getScrollX() != 0) {
                    int scrollX = getScrollX();
                    // A side opens once it is more than half revealed. With a 200px right menu,
                    // release at 110 opens it and release at 90 closes it; a side of width 0 never
                    // opens.
                    if (scrollX > rightMenuWidth() / 2 && rightMenuWidth() > 0) {
                        smoothOpenRightMenu();
                    } else if (scrollX < -leftMenuWidth() / 2 && leftMenuWidth() > 0) {
                        smoothOpenLeftMenu();
                    } else {
                        smoothCloseMenu();
                    }
                }
                // Reset so the next gesture starts without the drag flag set.
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
