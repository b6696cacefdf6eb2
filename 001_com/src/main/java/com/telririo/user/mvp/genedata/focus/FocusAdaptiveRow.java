/*
 * Places two views in one row, with the first taking the leftover width, or stacks the second
 * below the first when they don't fit. Each measure pass decides the layout from the views'
 * natural widths plus a gap. It then rewrites the orientation and both children's layout params
 * before handing off to LinearLayout's own measuring.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

final class FocusAdaptiveRow extends LinearLayout {
    public final View firstView;
    public final View secondView;
    public final int gapPx;

    public FocusAdaptiveRow(Context context, View firstView, View secondView) {
        super(context);
        this.firstView = firstView;
        this.secondView = secondView;
        // A gap of 8dp in pixels; at density 2.75 this is round(22.0) = 22.
        gapPx = Math.round(8f * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setBaselineAligned(false);
        addView(firstView, new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f));
        addView(secondView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingLeft()
                - getPaddingRight();
        availableWidth = Math.max(0, availableWidth);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Unspecified specs give natural sizes, independent of the weights and widths set on the
        // previous pass.
        firstView.measure(unspecified, unspecified);
        secondView.measure(unspecified, unspecified);

        // Stack the views vertically when they don't fit side by side
        int requiredWidth = firstView.getMeasuredWidth()
                + secondView.getMeasuredWidth()
                + gapPx;
        // Example: with 300 px available, widths of 200 and 90 plus a gap of 22 need 312, so the
        // views stack.
        boolean stacked = requiredWidth > availableWidth;
        setOrientation(stacked ? VERTICAL : HORIZONTAL);

        LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams) firstView.getLayoutParams();
        firstParams.width = stacked ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
        firstParams.weight = stacked ? 0f : 1f;

        LinearLayout.LayoutParams secondParams = (LinearLayout.LayoutParams) secondView.getLayoutParams();
        // The gap moves from the side of the second view to its top when the views are stacked.
        secondParams.leftMargin = stacked ? 0 : gapPx;
        secondParams.topMargin = stacked ? gapPx : 0;
        secondParams.gravity = Gravity.START;

        // Must come after the params are updated, since this pass measures the children with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
