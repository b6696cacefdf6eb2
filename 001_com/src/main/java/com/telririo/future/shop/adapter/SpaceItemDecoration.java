/*
 * Decorates a three-column grid. Every item from position 3 onward gets a top gap, and a vertical
 * divider is drawn on the right edge of each visible item outside the last column. The column is
 * taken as position modulo 3, so the gaps and lines only line up when the grid has three columns.
 */
package com.telririo.future.shop.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Height of the top gap in pixels.
     */
    private int space;
    private Paint mPaint;

    public SpaceItemDecoration(int space, int dividerColor, int dividerWidth) {
        this.space = space;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Divider thickness comes from the stroke width, which drawLine uses.
        mPaint.setStrokeWidth(dividerWidth);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view);

        // Positions 0 to 2 form the first row and get no gap; from 3 on, each row is spaced from
        // the one above. NO_POSITION (-1) also gets none.
        if (position > 2) {
            outRect.top = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
    }

    /**
     * Only children that are currently attached get a line, so dividers follow the items that are
     * on screen.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();//当前Recyclerview屏幕里的item数
        for (int i = 0; i < childCount; i++) {
            // 每行最右侧的 item 不画竖线
            if (parent.getChildLayoutPosition(parent.getChildAt(i)) % 3 == 2) {
                // For example, positions 2, 5 and 8 skip here.
                continue;
            }
            View childView = parent.getChildAt(i);
            // left and right are both the child's right edge, so each line runs straight down that
            // edge from the child's top to its bottom.
            float left = childView.getRight();
            float top = childView.getTop();
            float right = childView.getRight();
            float bottom = childView.getBottom();
            c.drawLine(left, top, right, bottom, mPaint);

        }
    }

}
