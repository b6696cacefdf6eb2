/*
 * Separates the content rows of a RecyclerView with a one-line divider made of a middle line
 * flanked by side segments of another colour. It also draws outer lines and transparent gaps above
 * the first row and below the last. getItemOffsets reserves the space, and onDraw paints into it.
 * Both methods use the same conditions and the same header/footer count taken from a
 * SuperRecyclerView parent, so any change to one must be mirrored in the other. Chained setters
 * change colours and side widths and turn off the middle line or the outer lines; the constructor
 * flags drop the outer gaps.
 */
package com.telririo.commonlibrary.baseadapter.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;

/**
 * 带上下边线的Item分割线。
 */

public class LineItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 中间两边的画笔
     */
    private final Paint mHorizontalSidePaint;
    /**
     * 中间分割线画笔
     */
    private final Paint mMiddleLinePaint;
    /**
     * 中间上下边线的画笔
     */
    private final Paint mVerticalSidePaint;
    /**
     * 间隙画笔
     */
    private final Paint mDividePaint;
    /**
     * 中间上下边线的高度
     */
    private final int mLineHeight;
    /**
     * 每个Item之间的间距，根据Resource计算的像素
     */
    private int mDivideHeight;
    /**
     * 左边宽度
     */
    private int mLeftDis;
    /**
     * 右边宽度
     */
    private int mRightDis;

    /**
     * Used only by the constructors to read dimensions and colours.
     */
    private final Context mContext;
    /**
     * 是否隐藏中间分割横线
     */
    private boolean isHideMiddleLine;
    /**
     * 是否隐藏上下边线
     */
    private boolean isHideVerticalSide;
    /**
     * When true, the first row keeps its outer top line but no gap above it.
     */
    private boolean isHideTopDiv;
    /**
     * When true, the last row gets no gap below its outer line; this only matters when no footer
     * row follows.
     */
    private boolean isHideBottomDiv;

    public LineItemDecoration(Context context) {
        mContext = context;

        // All four dimensions are read as pixels and truncated to int.
        mDivideHeight = (int) mContext.getResources().getDimension(R.dimen.divide_dis);
        mLeftDis = (int) mContext.getResources().getDimension(R.dimen.item_left_dis);
        mRightDis = (int) mContext.getResources().getDimension(R.dimen.item_right_dis);
        mLineHeight = (int) mContext.getResources().getDimension(R.dimen.px_1);

        mHorizontalSidePaint = new Paint();
        // White by default, so the middle line looks inset by mLeftDis on the left and mRightDis
        // on the right.
        mHorizontalSidePaint.setColor(mContext.getResources().getColor(R.color.white));

        mMiddleLinePaint = new Paint();
        mMiddleLinePaint.setColor(mContext.getResources().getColor(R.color.color_line));

        mVerticalSidePaint = new Paint();
        // The outer lines use their own colour resource, separate from the middle line.
        mVerticalSidePaint.setColor(mContext.getResources().getColor(R.color.color_div_line));

        mDividePaint = new Paint();
        mDividePaint.setColor(Color.TRANSPARENT);
    }

    public LineItemDecoration(Context context, boolean isHideTopDiv, boolean isHideBottomDiv) {
        this(context);
        this.isHideTopDiv = isHideTopDiv;
        this.isHideBottomDiv = isHideBottomDiv;
    }

    /**
     * 隐藏中间分割横线
     */
    public LineItemDecoration setHideMiddleLine(boolean isHideMiddleLine) {
        this.isHideMiddleLine = isHideMiddleLine;
        return this;
    }

    /**
     * Hiding the outer sides also removes the gaps above the first row and below the last, because
     * those gaps are only reserved and drawn when the outer lines are shown.
     */
    public LineItemDecoration setHideVerticalSide(boolean isHideVerticalSide) {
        this.isHideVerticalSide = isHideVerticalSide;
        return this;
    }

    /**
     * A width in pixels for the side segment at the left end of each middle line.
     */
    public LineItemDecoration setLeftDis(int leftDis) {
        this.mLeftDis = leftDis;
        return this;
    }

    public LineItemDecoration setRightDis(int rightDis) {
        this.mRightDis = rightDis;
        return this;
    }

    public LineItemDecoration setHorizontalSideColor(@ColorInt int color) {
        mHorizontalSidePaint.setColor(color);
        return this;
    }

    /**
     * 设置间隙的颜色
     *
     * @param color 间隙颜色
     * @return LineItemDecoration
     */
    public LineItemDecoration setDivideColor(@ColorInt int color) {
        mDividePaint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int header = 0;
        int footer = 0;
        // Only a SuperRecyclerView adds header and footer rows; for other parents every position
        // is content.
        if (parent instanceof SuperRecyclerView) {
            SuperRecyclerView rv = (SuperRecyclerView) parent;
            header = rv.getRefreshHeaderView() != null ? 1 : 0;
            header += rv.getHeaderContainer().getChildCount() > 0 ? 1 : 0;
            footer = rv.getLoadMoreFooterView() != null ? 1 : 0;
            footer += rv.getFooterContainer().getChildCount() > 0 ? 1 : 0;
        }
        // Last content index. For example, 8 items with a load-more footer and a filled footer
        // container give footer 2 and content positions up to 5.
        int bottom = state.getItemCount() - 1 - footer;
        int position = parent.getChildAdapterPosition(view);
        // Also excludes views whose adapter position is -1.
        if (position < header || position > bottom) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int topTop = 0;
        // The first row reserves its outer line, plus the gap above it unless isHideTopDiv is set.
        if (position == header && !isHideVerticalSide) {
            if (isHideTopDiv)
                topTop = mLineHeight;
            else
                topTop = mLineHeight + mDivideHeight;
        }

        int bottomBottom = 0;
        // Rows are separated by one line only, with no gap; when the middle line is hidden, rows
        // touch.
        if (position != bottom && !isHideMiddleLine)
            bottomBottom = mLineHeight;
        // The last row's outer line replaces the middle line. The gap below it is dropped when a
        // footer follows or isHideBottomDiv is set.
        if (position == bottom && !isHideVerticalSide) {
            if (footer > 0)
                bottomBottom = mLineHeight;
            else if (isHideBottomDiv)
                bottomBottom = mLineHeight;
            else
                bottomBottom = mLineHeight + mDivideHeight;
        }

        outRect.set(0, topTop, 0, bottomBottom);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int header = 0;
        int footer = 0;
        if (parent instanceof SuperRecyclerView) {
            SuperRecyclerView rv = (SuperRecyclerView) parent;
            header = rv.getRefreshHeaderView() != null ? 1 : 0;
            header += rv.getHeaderContainer().getChildCount() > 0 ? 1 : 0;
            footer = rv.getLoadMoreFooterView() != null ? 1 : 0;
            footer += rv.getFooterContainer().getChildCount() > 0 ? 1 : 0;
        }

        int bottom = state.getItemCount() - 1 - footer;

        //获得左右坐标
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < header || position > bottom)
                continue;

            // topTop and topBottom only get values for the first row.
            float topTop = 0, topBottom = 0, bottomTop = 0, bottomBottom = 0;

            // The strip one line tall just under the child holds either the middle line or the
            // last row's outer line.
            bottomTop = child.getBottom();
            bottomBottom = child.getBottom() + mLineHeight;

            //画上下线
            if (position == header && !isHideVerticalSide) {
                topTop = child.getTop() - mLineHeight;
                topBottom = child.getTop();
                // Painted in the space that getItemOffsets reserved above the first row.
                c.drawRect(left, topTop, right, topBottom, mVerticalSidePaint);

                if (!isHideTopDiv)
                    c.drawRect(left, topTop - mDivideHeight, right, topTop, mDividePaint);
            }

            // drawMiddleLine itself checks isHideMiddleLine, which matches the offset rule.
            if (position != bottom) {
                drawMiddleLine(c, left, right, bottomTop, bottomBottom);
            }

            if (position == bottom && !isHideVerticalSide) {
                c.drawRect(left, bottomTop, right, bottomBottom, mVerticalSidePaint);
                // Drawn only under the same conditions that reserved the gap in getItemOffsets.
                if (footer == 0 && !isHideBottomDiv)
                    c.drawRect(left, bottomBottom, right, bottomBottom + mDivideHeight, mDividePaint);
            }
        }
    }

    /**
     * 画中间分割线，可隐藏
     */
    private void drawMiddleLine(Canvas canvas, int left, int right, float top, float bottom) {
        // This draws three rectangles across the strip. With left 0, right 1080 and both side
        // widths 30, the sides cover 0 to 30 and 1050 to 1080, and the line covers 30 to 1050.
        if (!isHideMiddleLine) {
            canvas.drawRect(left, top, left + mLeftDis, bottom, mHorizontalSidePaint);
            canvas.drawRect(left + mLeftDis, top, right - mRightDis, bottom, mMiddleLinePaint);
            canvas.drawRect(right - mRightDis, top, right, bottom, mHorizontalSidePaint);
        }
    }

}
