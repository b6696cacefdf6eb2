/*
 * Makes the bottom sheet around a ViewPager refresh its scrolling child after each page change.
 * setupViewPager calls findBottomSheetParent to walk up the view tree and find the first view
 * whose CoordinatorLayout params carry a BottomSheetBehavior2. Only when such a view exists does
 * it register a page listener that keeps that view's behavior.
 */
package com.telririo.report.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.telririo.commonlibrary.dialog.BottomSheetBehavior2;

import java.util.Objects;

public final class BottomSheetUtils {
    /**
     * Call this method so that the bottom sheet containing the given view pager updates its
     * scrolling child whenever another page is selected.
     */
    public static void setupViewPager(ViewPager viewPager) {
        // The search starts at the pager itself, so a pager that is the sheet also matches. If no
        // view in the chain matches, no listener is added and the call does nothing.
        final View bottomSheet = findBottomSheetParent(viewPager);
        if (bottomSheet != null) {
            viewPager.addOnPageChangeListener(
                    new BottomSheetViewPagerListener(viewPager, bottomSheet));
        }
    }

    private static class BottomSheetViewPagerListener extends ViewPager.SimpleOnPageChangeListener {

        private final BottomSheetBehavior2<View> behavior;
        private final ViewPager viewPager;

        private BottomSheetViewPagerListener(ViewPager viewPager, View bottomSheet) {
            this.viewPager = viewPager;
            behavior = BottomSheetBehavior2.from(bottomSheet);
        }

        @Override
        public void onPageSelected(int position) {
            BottomSheetBehavior2<View> behavior = this.behavior;
            Objects.requireNonNull(behavior);
            // Posting runs the update on a later pass of the pager's message queue rather than
            // inside the selection callback.
            viewPager.post(() -> behavior.updateScrollingChild());
        }
    }

    private static View findBottomSheetParent(View bottomSheet) {
        // The climb ends at the first view with a matching behavior, or returns null once a parent
        // is null or is not a View.
        while (bottomSheet != null) {
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior()
                    instanceof BottomSheetBehavior2) {
                return bottomSheet;
            }
            ViewParent parent = bottomSheet.getParent();
            if (parent != null && parent instanceof View) {
                bottomSheet = (View) parent;
            } else {
                bottomSheet = null;
            }
        }
        return null;
    }
}
