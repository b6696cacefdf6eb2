/*
 * Reserves and paints a thin line above and below each content row of a RecyclerView, plus a gap
 * after each row, all drawn underneath the items. getItemOffsets and onDraw both work out the
 * content range the same way. When the parent is a SuperRecyclerView, they count one leading row
 * for the refresh header and one for a non-empty header container, and one trailing row each for
 * the load-more footer and a non-empty footer container. Rows outside that range get no space and
 * no drawing. Line thickness and gap height come from dimension resources, and chained setters
 * change the gap.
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
 * 上下边线的高度为1px
 */

public class DivideItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 上下边线的画笔
     */
    private final Paint mLinePaint;
    /**
     * Fills the gap between rows. It is transparent by default, so the parent's background shows
     * through until setDivideColor is called.
     */
    private final Paint mDividePaint;

    /**
     * 上下边线的高度
     */
    private final int mLineHeight;
    /**
     * 每个Item之间的间距，根据Resource计算的像素
     */
    private int mDivideHeight;
    private final Context mContext;
    /**
     * When true, the first content row keeps its top line but gets no gap above it.
     */
    private boolean isHideTopDiv;
    /**
     * When true, the last content row gets no gap below it; this only matters when no footer row
     * follows.
     */
    private boolean isHideBottomDiv;


    public DivideItemDecoration(Context context) {

        mContext = context;

        // getDimension returns pixels as a float; the cast truncates any fraction.
        mDivideHeight = (int) mContext.getResources().getDimension(R.dimen.divide_dis);
        mLineHeight = (int) mContext.getResources().getDimension(R.dimen.px_1);

        mLinePaint = new Paint();
        mLinePaint.setColor(mContext.getResources().getColor(R.color.color_line));

        mDividePaint = new Paint();
        mDividePaint.setColor(Color.TRANSPARENT);
    }

    /**
     * The two flags only affect the outer gaps above the first row and below the last row.
     */
    public DivideItemDecoration(Context context, boolean isHideTopDiv, boolean isHideBottomDiv) {
        this(context);
        this.isHideTopDiv = isHideTopDiv;
        this.isHideBottomDiv = isHideBottomDiv;
    }

    /**
     * 设置上下边线之间的间距高度
     *
     * @param divideHeight 分割线的高度
     * @return DivideItemDecoration
     */
    public DivideItemDecoration setDivideHeight(int divideHeight) {
        // Takes a value already in pixels, unlike the constructor, which reads a dimension
        // resource.
        mDivideHeight = divideHeight;
        return this;
    }

    public DivideItemDecoration setDivideColor(@ColorInt int color) {
        mDividePaint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int header = 0;
        int footer = 0;
        // Only a SuperRecyclerView adds extra rows; for any other parent, header and footer stay 0
        // and every position counts as content.
        if (parent instanceof SuperRecyclerView) {
            SuperRecyclerView rv = (SuperRecyclerView) parent;
            header = rv.getRefreshHeaderView() != null ? 1 : 0;
            header += rv.getHeaderContainer().getChildCount() > 0 ? 1 : 0;
            footer = rv.getLoadMoreFooterView() != null ? 1 : 0;
            footer += rv.getFooterContainer().getChildCount() > 0 ? 1 : 0;
        }
        // Index of the last content row. For example, 10 items with a refresh header and a filled
        // header container (header 2) and only a load-more footer (footer 1) make positions 2 to 8
        // content.
        int bottom = state.getItemCount() - 1 - footer;
        int position = parent.getChildAdapterPosition(view);
        // Also catches a view with no adapter position, because -1 is always below header, which
        // is at least 0.
        if (position < header || position > bottom) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int topTop = 0;
        // The first row reserves room for its top line, plus the gap above it unless isHideTopDiv
        // is set.
        if (position == header) {
            if (isHideTopDiv)
                topTop = mLineHeight;
            else
                topTop = mLineHeight + mDivideHeight;
        }

        int bottomBottom = 0;
        // Any row but the last reserves its bottom line and one gap; the next row reserves nothing
        // above itself, so rows end up one line plus one gap apart.
        if (position != bottom)
            bottomBottom = mLineHeight + mDivideHeight;
        // When a footer follows, only the bottom line is reserved, and the gap is skipped whatever
        // isHideBottomDiv says.
        if (position == bottom) {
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

            // The lines sit just outside the child's bounds, in the offset space. For rows after
            // the first, the top line falls on the last strip of the gap that the previous row
            // reserved.
            float topTop = child.getTop() - mLineHeight;
            float topBottom = child.getTop();
            float bottomTop = child.getBottom();
            float bottomBottom = child.getBottom() + mLineHeight;

            //画上下线
            c.drawRect(left, topTop, right, topBottom, mLinePaint);
            c.drawRect(left, bottomTop, right, bottomBottom, mLinePaint);

            //画divide
            if (position == header && !isHideTopDiv)
                c.drawRect(left, topTop - mDivideHeight, right, topTop, mDividePaint);
            // These draw conditions match getItemOffsets, so each gap is painted only where space
            // was reserved.
            if (position != bottom)
                c.drawRect(left, bottomBottom, right, bottomBottom + mDivideHeight, mDividePaint);
            if (position == bottom && footer == 0 && !isHideBottomDiv)
                c.drawRect(left, bottomBottom, right, bottomBottom + mDivideHeight, mDividePaint);
        }
    }
}
