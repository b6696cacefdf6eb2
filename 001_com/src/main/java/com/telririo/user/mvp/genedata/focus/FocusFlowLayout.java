/*
 * Lays children out left to right with 8dp (density-scaled) gaps between children and between
 * rows. It wraps to a new row when the next child would go past the width inside the padding.
 * onMeasure and onLayout walk the children with the same wrap rule, and both skip GONE children.
 * layoutRow places one row; when centered is set, it centers the row horizontally and each child
 * vertically within the row.
 */
package com.telririo.user.mvp.genedata.focus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

final class FocusFlowLayout extends ViewGroup {
    public final int spacing;
    public boolean centered;

    public FocusFlowLayout(Context context) {
        super(context);
        // Converted to pixels once at construction. At density 3 this is 24px.
        this.spacing = Math.round(8f * getResources().getDisplayMetrics().density);
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        requestLayout();
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured AT_MOST the available width, so a chip wider than the row is
        // limited to it.
        int availableWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childWidthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightMeasureSpec, getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT
        );
        int totalHeight = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            // The rowWidth > 0 guard keeps the first child of a row on that row, even when that
            // child alone fills the width. Because rowWidth already includes a trailing gap, this
            // test matches the test in onLayout.
            if (rowWidth > 0 && child.getMeasuredWidth() + rowWidth > availableWidth) {
                totalHeight += rowHeight + spacing;
                rowHeight = 0;
                rowWidth = 0;
            }
            // The row width includes the spacing after each child.
            rowWidth += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's height is added without a trailing gap. Rows of 30 and 40px with 16px
        // spacing give 30 + 16 + 40 = 86.
        totalHeight += rowHeight;
        // The width resolves to the full offered size, so the layout always takes the width it is
        // given.
        setMeasuredDimension(
                resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec)
        );
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        int currentTop = getPaddingTop();
        int rowStart = 0;
        int rowWidth = 0;
        int rowHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int extraSpacing = rowWidth == 0 ? 0 : spacing;
            // With 200px available, 16px spacing and widths of 80, 90 and 50: 80 fits, 80 + 16 +
            // 90 = 186 fits, and 186 + 16 + 50 = 252 wraps the third child.
            if (rowWidth > 0 && rowWidth + extraSpacing + child.getMeasuredWidth() > availableWidth) {
                layoutRow(rowStart, i, rowWidth, rowHeight, currentTop, availableWidth);
                currentTop += rowHeight + spacing;
                rowStart = i;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth == 0 ? 0 : spacing) + child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Places the final row. With no children, the call positions nothing.
        layoutRow(rowStart, getChildCount(), rowWidth, rowHeight, currentTop, availableWidth);
    }

    public final void layoutRow(
            int start, int end, int rowWidth, int rowHeight,
            int currentTop, int availableWidth
    ) {
        int currentLeft = getPaddingLeft();
        if (centered) {
            // The leftover width is split evenly; a row wider than the space gets an offset of 0
            // and starts at the padding.
            currentLeft += Math.max(0, (availableWidth - rowWidth) / 2);
        }
        for (int i = start; i < end; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A shorter child moves down by half the difference in height, using integer division.
            int childTop = currentTop
                    + (centered ? (rowHeight - child.getMeasuredHeight()) / 2 : 0);
            child.layout(currentLeft, childTop,
                    currentLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            currentLeft += child.getMeasuredWidth() + spacing;
        }
    }
}
