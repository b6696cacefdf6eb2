/*
 * Draws thin divider lines around list rows and reserves room for them, skipping header and footer
 * rows. getItemOffsets and onDraw both count the extra rows a SuperRecyclerView adds: refresh
 * header, header container, load-more footer and footer container. They decorate only adapter
 * positions from headerCount through itemCount; for any other RecyclerView both counts are zero.
 */
package com.telririo.report.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;

public class ScanResultItemDecoration extends RecyclerView.ItemDecoration {
    private final Context mContext;
    private final int mLineHeight;
    private final Paint mLinePaint;
    /**
     * This horizontal inset applies to both sides of each row; it stays 0 unless the two-argument
     * constructor is used.
     */
    private int mPadding;
    /**
     * This is the extra bottom gap under each row beyond the line height; it stays 0 until
     * setDivideHeight is called.
     */
    private int mDivideHeight;

    public ScanResultItemDecoration(Context context) {
        mContext = context;
        //px
        mLineHeight = (int) context.getResources().getDimension(R.dimen.px_1);
        mLinePaint = new Paint();
        mLinePaint.setColor(context.getResources().getColor(R.color.color_line));
    }

    public ScanResultItemDecoration(Context context, int padding) {
        this(context);
        mPadding = padding;
    }

    public ScanResultItemDecoration setDivideHeight(int divideHeight) {
        this.mDivideHeight = divideHeight;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each part counts once when present; the header container counts as one row whatever
        // number of children it holds.
        int headerCount = 0;
        int footerCount = 0;
        if (parent instanceof SuperRecyclerView) {
            SuperRecyclerView recyclerView = (SuperRecyclerView) parent;
            if (recyclerView.getRefreshHeaderView() != null)
                headerCount += 1;
            if (recyclerView.getHeaderContainer().getChildCount() > 0)
                headerCount += 1;
            if (recyclerView.getLoadMoreFooterView() != null)
                footerCount += 1;
            if (recyclerView.getFooterContainer().getChildCount() > 0)
                footerCount += 1;
        }
        // This is the last decorated position. Example: 12 items with both footers gives 12 - 1 -
        // 2 = 9, so with both headers, positions 2 to 9 get dividers.
        int itemCount = state.getItemCount() - 1 - footerCount;
        int itemPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) is below headerCount, so it gets no offset.
        if (itemPosition < headerCount || itemPosition > itemCount) {
            outRect.set(0, 0, 0, 0);
        } else {
            // The bottom offset leaves room for the line drawn under the row plus any extra gap.
            outRect.set(mPadding, 0, mPadding, mLineHeight + mDivideHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int headerCount = 0;
        int footerCount = 0;
        if (parent instanceof SuperRecyclerView) {
            SuperRecyclerView recyclerView = (SuperRecyclerView) parent;
            if (recyclerView.getRefreshHeaderView() != null)
                headerCount += 1;
            if (recyclerView.getHeaderContainer().getChildCount() > 0)
                headerCount += 1;
            if (recyclerView.getLoadMoreFooterView() != null)
                footerCount += 1;
            if (recyclerView.getFooterContainer().getChildCount() > 0)
                footerCount += 1;
        }
        int itemCount = state.getItemCount() - 1 - footerCount;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so lines are drawn just for rows currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);
            if (itemPosition < headerCount || itemPosition > itemCount)
                continue;
            // The bottom line fills the strip reserved in getItemOffsets. The line above the row
            // sits in the previous row's strip.
            float top = (child.getBottom());
            float bottom = (child.getBottom() + mLineHeight);
            c.drawRect(left, child.getTop() - mLineHeight, right, child.getTop(), mLinePaint);//重新绘制上一个条目的底部
            c.drawRect(left, top, right, bottom, mLinePaint);
        }
    }
}
