/*
 * Extends the Material bottom-sheet behavior so that the view driving nested scrolling can be
 * chosen again after layout. onLayoutChild remembers the sheet view weakly. updateScrollingChild
 * later walks that sheet with findScrollingChild2, which descends into a ViewPager's current page,
 * and stores the result into the parent class's private nestedScrollingChildRef by reflection.
 * updateScrollingChild does nothing until the sheet has been laid out at least once.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * BottomSheetDialog2底部面板的行为
 */
public class BottomSheetBehavior2<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Weak, so the behavior does not keep a detached sheet alive; it is replaced on every layout
     * pass.
     */
    private WeakReference<V> mSheetRef;

    public BottomSheetBehavior2() {
        super();
    }

    public BottomSheetBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Throws IllegalArgumentException when the view is not in a CoordinatorLayout or carries
     * another behavior type, including a plain BottomSheetBehavior.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior2<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior2)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior2");
        }
        return (BottomSheetBehavior2<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        mSheetRef = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * ViewPager换页后，让面板跟随当前页里可滚动的View做嵌套滑动
     */
    public void updateScrollingChild() {
        V sheet = mSheetRef == null ? null : mSheetRef.get();
        if (sheet == null) {
            return;
        }
        try {
            // 父类只在布局时记下第一个可滚动的View，字段不公开
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            // If no scrolling view is found, the stored reference holds null; if the field cannot
            // be found, the exception is printed and the previous reference stays.
            field.set(this, new WeakReference<>(findScrollingChild2(sheet)));
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private View findScrollingChild2(View view) {
        // Depth-first: a view with nested scrolling enabled wins before any of its children are
        // searched.
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewPager) {
            // 当前页按布局位置找：第n页左边为 paddingLeft + n * (页宽 + 页间距)
            ViewPager pager = (ViewPager) view;
            // Example: a width of 1080, paddings of 0 and a page margin of 20 give a stride of
            // 1100, so page 2 is expected at left 2200, and the non-decor child whose left edge is
            // nearest 2200 is taken.
            int pageWidth = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
            int left = pager.getPaddingLeft() + pager.getCurrentItem() * pageWidth;
            View current = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (!((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                        && (current == null || Math.abs(child.getLeft() - left) < Math.abs(current.getLeft() - left))) {
                    current = child;
                }
            }
            // Only the current page is searched; scrolling views on other pages are ignored.
            return current == null ? null : findScrollingChild2(current);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View scrollingChild = findScrollingChild2(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }
}
