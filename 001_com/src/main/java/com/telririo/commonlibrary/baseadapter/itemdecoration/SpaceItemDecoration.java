/*
 * Adds spacing along the list's axis: a start gap before the first item, a gap before each later
 * item, and an end gap after the last. All gaps are zero until setDis or setCenterDis is called.
 */
package com.telririo.commonlibrary.baseadapter.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距：首项前、相邻项之间、末项后，方向为RecyclerView.HORIZONTAL或VERTICAL
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private int mStartDis;
    private int mCenterDis;
    private int mEndDis;

    public SpaceItemDecoration(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public SpaceItemDecoration(Context context, int orientation) {
        this.mOrientation = orientation;
    }

    public void setDis(int startDis, int centerDis, int endDis) {
        this.mStartDis = startDis;
        this.mCenterDis = centerDis;
        this.mEndDis = endDis;
    }

    public void setCenterDis(int centerDis) {
        this.mCenterDis = centerDis;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With 3 items and setDis(10, 4, 20), item 0 gets start 10 and end 0, item 1 gets start 4,
        // and item 2 gets start 4 and end 20.
        int start = position == 0 ? mStartDis : mCenterDis;
        int end = position == state.getItemCount() - 1 ? mEndDis : 0;
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.set(start, 0, end, 0);
        } else {
            outRect.set(0, start, 0, end);
        }
    }
}
