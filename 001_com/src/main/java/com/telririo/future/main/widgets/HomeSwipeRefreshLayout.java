/*
 * Pull-to-refresh container that stops intercepting a touch once the gesture turns mostly
 * horizontal, so a horizontally scrolling child keeps it.
 */
package com.telririo.future.main.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HomeSwipeRefreshLayout extends SwipeRefreshLayout {
  private float startY;
  private float startX;
  private boolean mIsVpDragger;
  /**
   * Minimum movement in pixels before a move counts as a drag, taken from the system
   * ViewConfiguration.
   */
  private final int mTouchSlop;

  public HomeSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    mTouchSlop = configuration.getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        startY = ev.getY();
        startX = ev.getX();
        mIsVpDragger = false;
        break;
      case MotionEvent.ACTION_MOVE:
        if (mIsVpDragger) {
          return false;
        }

        float endY = ev.getY();
        float endX = ev.getX();
        float distanceX = Math.abs(endX - startX);
        float distanceY = Math.abs(endY - startY);
        // Horizontal movement wins when it exceeds both the slop and the vertical movement. With a
        // slop of 16, a move of 30 across and 10 down goes to the child. The flag then holds until
        // the next down, up or cancel event.
        if (distanceX > mTouchSlop && distanceX > distanceY) {
          mIsVpDragger = true;
          return false;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        mIsVpDragger = false;
        break;
    }

    // handle事件，在onInterceptTouchEvent中记得调用super.onInterceptTouchEvent(event)方法
    return super.onInterceptTouchEvent(ev);
  }
}
