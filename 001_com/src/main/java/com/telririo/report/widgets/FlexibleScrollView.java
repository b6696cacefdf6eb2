/*
 * A ScrollView whose single child can be dragged up past the bottom edge, following the finger at
 * 30% of the distance, and which animates the child back on release. onLayout stores the child's
 * resting bounds. dispatchTouchEvent checks at touch-down, or on later moves, whether the scroll
 * is at the top or bottom and offsets the child from those bounds. Fling speed is halved. Pulling
 * down at the top does not move the child, but it swallows the move when scrolling is turned off
 * through setScrollable(false).
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class FlexibleScrollView extends ScrollView {

  private float downY;
  private int pullDeltaY;
  private boolean atTop;
  private boolean atBottom;
  private boolean topOverScrolled = true;
  private boolean bottomOverScrolled = false;
  private Rect originalRect = new Rect();
  private View contentView;
  private boolean isContentMoved;
  private boolean scrollable = true;

  public FlexibleScrollView(Context context) {
    super(context);
  }

  public FlexibleScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FlexibleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (getChildCount() > 0) {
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

    // scrollY 0 means the top edge was reached and any other value the bottom; clampedY tells
    // whether the scroll was clamped there.
    if (scrollY == 0) {
      // 滑动到顶部
      topOverScrolled = clampedY;

      bottomOverScrolled = false;
    } else {
      // 滑动到底部
      topOverScrolled = false;

      bottomOverScrolled = clampedY;
    }

    onScrollEdge();
  }

  @Override
  protected void onScrollChanged(int l, int scrollTop, int oldl, int oldTop) {
    super.onScrollChanged(l, scrollTop, oldl, oldTop);
  }

  /**
   * 底部上拉时让内容跟随移动，在手指释放的时候开启回弹动画并复位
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
        if (isContentMoved) {
          // 开启回弹动画
          TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(),
              originalRect.top);
          animation.setDuration(300);
          contentView.startAnimation(animation);

          // These flags are cleared together with the moved flag; ACTION_DOWN sets them again for
          // the next gesture anyway.
          atTop = false;
          atBottom = false;
          isContentMoved = false;
          resetContentPosition();
        }
        break;

      case MotionEvent.ACTION_DOWN:
        atTop = isAtTop();
        atBottom = isAtBottom();
        downY = ev.getY();
        break;


      case MotionEvent.ACTION_MOVE:
        if (atTop || atBottom) {
          // 更新拖动距离
          pullDeltaY = (int) (ev.getY() - downY);

          // 上拉时进行实时跟踪拖动
          boolean doPull = false;

          // 底部上拉
          if (atBottom && pullDeltaY < 0) {
            doPull = true;
          }

          if (doPull) {
            // 计算偏移量
            int offset = (int) (pullDeltaY * 0.3f);

            //内容的View
            contentView.layout(originalRect.left, originalRect.top + offset,
                originalRect.right, originalRect.bottom + offset);

            isContentMoved = true;
          }

          // 需要禁用掉滚动控件的滚动事件
          if (atTop && pullDeltaY > 0) {//下拉操作
            // 如果禁止滚动，则不滚动
            isContentMoved = true;

            if (!getScrollable()) {
              return true;
            }
          }

        } else {
          // Until an edge is reached, the start point follows the finger, so the pull distance is
          // measured from where the edge was first reached.
          downY = ev.getY();
          atTop = isAtTop();
          atBottom = isAtBottom();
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
   * 用于根据仿原生的scroll fling，通过修改fling的过程中传参实现减速滑动
   *
   * @param velocityY 参数
   */
  @Override
  public void fling(int velocityY) {
    // Passes half the velocity to ScrollView, so a 4000 px/s fling scrolls as a 2000 px/s one
    // would.
    super.fling(velocityY / 2);
  }

  /**
   * 判断是否滚动到顶部
   *
   * @return true: 可以下拉
   */
  private boolean isAtTop() {
    // True at scroll 0, and also whenever the content ends above the visible bottom, so content
    // shorter than the view counts as being at both top and bottom.
    return getScrollY() == 0 || // 是否滚动到顶部
        contentView.getHeight() < getHeight() + getScrollY(); // 内容高度是否小于可见区域底部
  }

  /**
   * 判断是否滚动到底部
   *
   * @return true: 已滚动到底部
   */
  private boolean isAtBottom() {
    // Content height 1000 and view height 600 make this true once scrollY reaches 400.
    return contentView.getHeight() <= getHeight() + getScrollY();
  }

  private void onScrollEdge() {
  }

  public interface ScrollListener {

  }

  public boolean getScrollable() {
    return scrollable;
  }

  public void setScrollable(boolean scrollable) {
    this.scrollable = scrollable;
  }

  public void setListener(ScrollListener scrollListener) {
  }
}
