/*
 * Lets the first child of a CoordinatorLayout be dragged vertically when a touch starts at the
 * top, then animates it back and reports the release to a ReboundScrollView.ReboundListener.
 * onLayout records the child's resting bounds. dispatchTouchEvent offsets the child from those
 * bounds during moves and restores them on release. Scroll changes go to the same listener, and
 * every touch event still reaches the normal CoordinatorLayout dispatch afterwards.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telririo.commonlibrary.view.ReboundScrollView;

public class FlexibleCoordinatorLayout extends CoordinatorLayout {

  private float downY;
  private int pullDeltaY;
  private Rect originalRect = new Rect();
  private View contentView;
  private boolean isContentMoved;
  private boolean isPulling;
  private ReboundScrollView.ReboundListener scrollListener;

  public FlexibleCoordinatorLayout(Context context) {
    super(context);
  }

  public FlexibleCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FlexibleCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (getChildCount() > 0) {
      // Re-read on each layout pass, so originalRect holds the child's resting bounds from the
      // latest layout; drag offsets are applied relative to them.
      contentView = getChildAt(0);
    }

    if (contentView == null) {
      return;
    }

    // 存下来最初始的左、上、右、下等位置
    originalRect.set(contentView.getLeft(),
        contentView.getTop(),
        contentView.getRight(),
        contentView.getBottom());
  }

  @Override
  protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
      boolean clampedY) {
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
  }

  @Override
  protected void onScrollChanged(int l, int scrollTop, int oldl, int oldTop) {
    // The listener gets the new vertical scroll before the superclass handles the change.
    if (null != this.scrollListener) {
      this.scrollListener.onScroll(scrollTop);
    }

    super.onScrollChanged(l, scrollTop, oldl, oldTop);
  }

  /**
   * 拖动时让内容跟随移动，在手指释放的时候开启回弹动画并复位
   *
   * @param ev 事件
   * @return boolean
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (contentView == null) {
      return super.dispatchTouchEvent(ev);
    }

    int action = ev.getAction();

    switch (action) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // Only a gesture that actually moved the content gets the rebound and the callback; a
        // plain tap falls through untouched.
        if (isContentMoved) {
          // 开启回弹动画
          TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(),
              originalRect.top);
          animation.setDuration(300);
          contentView.startAnimation(animation);

          isPulling = false;
          isContentMoved = false;
          // The animation is started and the layout is then put back at originalRect; clearing
          // both flags means the next ACTION_DOWN starts a fresh gesture.
          resetContentPosition();

          // 监听SpringBack事件
          if (null != scrollListener) {
            // pullDeltaY is the last value computed during moves; it is positive for a downward
            // drag.
            scrollListener.onRelease(action, pullDeltaY);
          }
        }
        break;

      case MotionEvent.ACTION_DOWN:
        isPulling = canPullDown();
        downY = ev.getY();
        break;

      case MotionEvent.ACTION_MOVE:
        if (isPulling) {
          // 更新拖动距离
          pullDeltaY = (int) (ev.getY() - downY);

          // 处于拖动中，向下的下拉或向上的拉动都可触发移动事件
          boolean doPull = isPulling && pullDeltaY > 0 || pullDeltaY < 0 || isPulling;

          // 未处于拖动状态，忽略该次事件
          if (!doPull) {
            break;
          }

          // 计算偏移量
          int offset = (int) (pullDeltaY * 0.3f);

          //内容的View
          contentView.layout(originalRect.left, originalRect.top + offset,
              originalRect.right, originalRect.bottom + offset);

          isContentMoved = true;
        } else {
          // While pulling is not allowed, the start point follows the finger on each move until
          // canPullDown turns true, so the drag distance counts from that point rather than from
          // the first touch.
          downY = ev.getY();
          isPulling = canPullDown();
        }
        break;
    }

    return super.dispatchTouchEvent(ev);
  }

  public void resetContentPosition() {
    contentView.layout(originalRect.left, originalRect.top, originalRect.right,
        originalRect.bottom);
  }

  /**
   * 是否可以开始下拉
   *
   * @return true: 可以下拉
   */
  private boolean canPullDown() {
    // Also true when the content ends above the visible bottom, so content shorter than the view
    // can always be pulled.
    return getScrollY() == 0 || // 是否滚动到顶部
        contentView.getHeight() < getHeight() + getScrollY(); // 内容高度是否小于可见区域底部
  }


  public void setListener(ReboundScrollView.ReboundListener listener) {
    scrollListener = listener;
  }

}
