/*
 * ViewPager whose height follows the page at index current, not the tallest page. Pages are
 * registered by position through setObjectForPosition. onMeasure measures the current page with
 * unbounded height and then forces that height exactly. resetHeight changes current and writes the
 * last measured height into the layout params.
 */
package com.telririo.future.main.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.telririo.commonlibrary.utils.DensityUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class HomeViewPager extends ViewPager {
  private int height = 0;
  private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<>();
  private int current;
  private int miniHeight;
  private int progressHeight;

  public HomeViewPager(Context context) {
    super(context);
  }

  public HomeViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);

    progressHeight = DensityUtil.dip2px(context,58);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size check assumes pages are registered at positions 0 to n-1. If no page qualifies, the
    // previous height is reused.
    if (mChildrenViews.size() > current) {
      View child = mChildrenViews.get(current);
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      height = child.getMeasuredHeight();
    }

    // A page measuring exactly 58dp (a value set only by the attrs constructor) is replaced by
    // miniHeight, which stays 0 until setMiniHeight is called.
    if (height==progressHeight){
      height = miniHeight;
    }
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }

  public void resetHeight(int current) {
    this.current = current;
    if (mChildrenViews.size() > current) {
      ViewGroup.LayoutParams layoutParams = getLayoutParams();
      if (layoutParams == null) {
        // Uses the height from the previous measure pass. The new current page is measured in the
        // relayout that setLayoutParams requests.
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
      } else {
        layoutParams.height = height;
      }
      setLayoutParams(layoutParams);
    }
  }

  public void setObjectForPosition(View view, int position) {
    mChildrenViews.put(position, view);
  }

  public void setMiniHeight(int height) {
    this.miniHeight = height;
  }

}
