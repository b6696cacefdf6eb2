/*
 * A ViewPager that draws its children from farthest to nearest the pager's horizontal center, so
 * the centered page paints on top. It also catches exceptions from touch handling. Padding is not
 * clipped and overscroll effects are off. The drawing order comes from a map of each child's
 * center distance to its index, rebuilt when drawing starts.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;

public class CustomViewPager extends ViewPager {

    /**
     * Distances of the children from the center, sorted ascending after each rebuild.
     */
    private ArrayList<Integer> childCenterXAbs = new ArrayList<>();
    /**
     * Maps each unique distance key to its child index.
     */
    private SparseIntArray childIndex = new SparseIntArray();

    public CustomViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private int getViewCenterX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0] + (view.getWidth() / 2);
    }

    private void init() {
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Rebuild on the first draw request or when the child count changed, so the order follows
        // the current positions.
        if (i == 0 || childIndex.size() != childCount) {
            childCenterXAbs.clear();
            childIndex.clear();
            int centerX = getViewCenterX(this);
            for (int index = 0; index < childCount; index++) {
                int tempCenterX = getViewCenterX(getChildAt(index));
                int abs = Math.abs(centerX - tempCenterX);
                //防止key重复
                while (childIndex.get(abs, -1) != -1) {
                    // Two children equally far, such as 300 px either side, become keys 300 and
                    // 301.
                    abs++;
                }
                // With distances 0, 300 and 301, i=0 returns the child at 301 and the last call
                // returns the centered child.
                childCenterXAbs.add(abs);
                childIndex.append(abs, index);
            }
            //排序
            Collections.sort(childCenterXAbs);
        }
        //按离中心的距离从远到近绘制
        return childIndex.get(childCenterXAbs.get(childCount - 1 - i));
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        // Exceptions from ViewPager's handling are printed, and the event is reported as not
        // consumed.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
