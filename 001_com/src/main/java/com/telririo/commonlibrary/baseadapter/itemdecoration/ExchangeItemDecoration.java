/*
 * Puts a top gap and uneven side gaps around every item except adapter position 0, which gets no
 * offset. The size is given in dp and converted to pixels with the application instance.
 */
package com.telririo.commonlibrary.baseadapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.utils.DensityUtil;

/**
 * 数据互换相关的Item间的间距修饰
 */
public class ExchangeItemDecoration extends RecyclerView.ItemDecoration {

    //Item之间的间距
    private int mDis;

    public ExchangeItemDecoration() {

        mDis = DensityUtil.dip2px(BaseApplication.getInstance(), 6);
    }

    public ExchangeItemDecoration(int dis) {
        mDis = DensityUtil.dip2px(BaseApplication.getInstance(), dis);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //跳过头部
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }

        outRect.top = mDis;
        // Sides alternate by parity. With mDis of 12 px, position 2 gets left 6 and right 12, and
        // position 3 gets left 12 and right 6.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = mDis / 2;
            outRect.right = mDis;
        } else {
            outRect.right = mDis / 2;
            outRect.left = mDis;
        }
    }
}
