/*
 * Draws a thin line below each item except the last in a vertical list. getItemOffsets reserves
 * the line's height under each item, and onDraw paints a color_line rectangle into that gap across
 * the padded width.
 */
package com.telririo.commonlibrary.baseadapter.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.R;

/**
 * 竖直列表项之间的分割线
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDividerHeight;

    public RecyclerItemDecoration(Context context) {
        // The height is 0.5dp converted to pixels, truncated, and never less than 1. At density
        // 1.0 it gives 0, raised to 1; at density 3.0 it gives 1.
        mDividerHeight = Math.max(1, (int) (0.5f * context.getResources().getDisplayMetrics().density));
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_line));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last adapter item, and views that have no adapter position, get no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop skips the last attached child; each line starts at a child's bottom edge, so it
        // fills the bottom offset reserved above.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}
