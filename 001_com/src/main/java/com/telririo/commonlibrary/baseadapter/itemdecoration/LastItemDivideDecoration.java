/*
 * Adds 30 dp of empty space below the last adapter item only; every other item gets no offset from
 * this decoration.
 */
package com.telririo.commonlibrary.baseadapter.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.utils.DensityUtil;

/**
 * 为了在列表末尾留白设置间距的修饰效果，默认为30dp
 */

public class LastItemDivideDecoration extends RecyclerView.ItemDecoration {

    private int mBottomDis;

    public LastItemDivideDecoration(Context context) {
        mBottomDis = DensityUtil.dip2px(context, 30);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This holds the last index, not the count: 5 items give 4.
        int totalCount = state.getItemCount() - 1;

        if (parent.getChildAdapterPosition(view) == totalCount) {
            outRect.set(0, 0, 0, mBottomDis);
        }
    }
}
