/*
 * Keeps a pull-to-refresh container from taking gestures that mostly go sideways or barely move
 * vertically, so child views such as a horizontally paging child still get them. Each ACTION_DOWN
 * records the start point and clears a horizontal-drag flag. Each ACTION_MOVE is then checked
 * against both, and only moves that pass reach the SwipeRefreshLayout logic.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLayout2 extends SwipeRefreshLayout {

  private float startX;
  private float startY;
  /**
   * This is the least vertical travel, in pixels, before a move may start a refresh. Both
   * constructors replace the 200 default with the system scaled touch slop, and setTouchYSlop can
   * override it.
   */
  private int mTouchYSlop = 200;
  private boolean mIsVpDragger;

  public SwipeRefreshLayout2(Context context, AttributeSet attrs) {
    super(context, attrs);
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    mTouchYSlop = configuration.getScaledTouchSlop();
  }

  public SwipeRefreshLayout2(Context context) {
    super(context);
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    mTouchYSlop = configuration.getScaledTouchSlop();
  }

  public int getTouchYSlop() {
    return mTouchYSlop;
  }

  public void setTouchYSlop(int mTouchYSlop) {
    this.mTouchYSlop = mTouchYSlop;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        startY = event.getY();
        startX = event.getX();
        mIsVpDragger = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // Once a gesture is judged horizontal it stays that way until the next DOWN, UP or CANCEL,
        // so later vertical wobble cannot hand it to the refresh logic.
        if (mIsVpDragger) {
          return false;
        }
        float endY = event.getY();
        float distanceXMove = Math.abs(event.getX() - startX);
        float distanceYMove = Math.abs(endY - startY);
        // 如果X轴位移大于Y轴，说明这可能是用户左右滑动Viewpager的操作
        if (distanceXMove > distanceYMove) {
          mIsVpDragger = true;
          return false;
        }

        // 如果Y轴位移小于最小滑动距离，说明也有可能是Viewpager的内容被点击了。
        if (distanceYMove < mTouchYSlop) {
          return false;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        mIsVpDragger = false;
        break;
    }
    // DOWN, UP, CANCEL and vertical moves of at least the slop reach this call, e.g. dx 5 and dy
    // 30 with a slop of 16.
    return super.onInterceptTouchEvent(event);
  }
}
