/*
 * A ViewPager that pages vertically. Touch coordinates are mapped onto the other axis before the
 * stock horizontal logic sees them, and a page transformer redraws the horizontal slide as a
 * vertical one. Scroll queries are swapped in the same way, so parents see vertical scrollability.
 * Two flags let callers turn off all touch handling, or let the pager track drags while reporting
 * them as not consumed.
 */
package com.telririo.commonlibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

  /**
   * When true, the pager still processes each event but reports it as neither consumed nor
   * intercepted.
   */
  private boolean ignoreDrag = false;

  private boolean canSlide=true;

  public VerticalViewPager(Context context) {
    this(context, null);
  }

  public VerticalViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    return false;
  }

  @Override
  public boolean canScrollVertically(int direction) {
    // Reports the pager's horizontal paging ability as vertical, because paging now follows the
    // swapped axis.
    return super.canScrollHorizontally(direction);
  }

  private void init() {
    setPageTransformer(true, new VerticalPageTransformer());
    setOverScrollMode(OVER_SCROLL_NEVER);
  }

  private static final class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
      int width = view.getWidth();
      int height = view.getHeight();

      if (position < -1) { // [-Infinity,-1)
        // 该页面超出屏幕的左边
        view.setAlpha(0);

      } else if (position <= 1) { // [-1,1]
        view.setAlpha(1);
        // This cancels the built-in horizontal slide and moves the page by the same share of its
        // height instead.
        view.setTranslationX(width * -position);
        // For example, at position 0.5 with height 800 the page shifts down 400 while translationX
        // cancels half its width of built-in slide.
        view.setTranslationY(position * height);
      } else { // (1,+Infinity]
        // 该页面超出屏幕的右边
        view.setAlpha(0);
      }
    }
  }

  /**
   * swaps X and Y coordinates of touch event and feeds it to ViewPager
   */
  @SuppressLint("ClickableViewAccessibility") @Override public boolean onTouchEvent(MotionEvent event) {
    if (canSlide){
      boolean flag = false;
      try {
        flag = super.onTouchEvent(flipXY(event));
        // The event is edited in place, so flipping it a second time restores its original
        // coordinates before it travels further.
        flipXY(event);
        if(ignoreDrag) {
          return false;
        }
        return flag;
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }else {
      return false;
    }

  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    // With canSlide false, no event reaches the ViewPager logic, so paging by touch stops
    // entirely.
    if (canSlide){
      boolean flag = false;
      try {
        flag =  super.onInterceptTouchEvent(flipXY(event));
        flipXY(event);
        if(ignoreDrag) {
          return false;
        }else {
          return flag;
        }

      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }else {
      return false;
    }

  }

  /**
   * swaps x/y coordinates in MotionEvent
   */
  private MotionEvent flipXY(MotionEvent event) {
    float mWidth = getWidth();
    float mHeight = getHeight();
    // Each coordinate is scaled onto the other axis. In a 400×800 view, touch (100, 400) becomes
    // (200, 200), and flipping that again gives back (100, 400).
    final float x = (event.getY() / mHeight) * mWidth;
    final float y = (event.getX() / mWidth) * mHeight;
    event.setLocation(x, y);
    return event;
  }

  public void setIgnoreDrag(boolean ignoreDrag) {
    this.ignoreDrag = ignoreDrag;
  }

  public void setCanSlide(boolean canSlide) {
    this.canSlide = canSlide;
  }
}
