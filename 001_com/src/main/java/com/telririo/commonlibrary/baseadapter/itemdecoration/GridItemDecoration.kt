/*
 * Adds pixel gaps between RecyclerView grid cells. Each constructor converts its dp arguments to
 * pixels once, and getItemOffsets then uses them for every child. Gaps go only on the left and top
 * of a cell, so the first column and the first row get none, and there is no spacing at the outer
 * edges.
 */
package com.telririo.commonlibrary.baseadapter.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.telririo.commonlibrary.utils.DensityUtil

class GridItemDecoration : RecyclerView.ItemDecoration {
    /**
     * Gap widths in pixels, converted by DensityUtil.dip2Px at construction time.
     */
    private val horizontalDis: Int
    private val verticalDis: Int
    private val spanCount: Int

    /**
     * Converts one dp value and uses it for both the horizontal and vertical gap.
     */
    constructor(context: Context, spanCount: Int, dis: Int) {
        horizontalDis = DensityUtil.dip2Px(context, dis)
        verticalDis = DensityUtil.dip2Px(context, dis)
        this.spanCount = spanCount
    }

    /**
     * @param horizontalDis 水平间距，单位dp
     * @param verticalDis   垂直间距，单位dp
     */
    constructor(
        context: Context,
        spanCount: Int,
        horizontalDis: Int,
        verticalDis: Int
    ) {
        this.horizontalDis = DensityUtil.dip2Px(context, horizontalDis)
        this.verticalDis = DensityUtil.dip2Px(context, verticalDis)
        this.spanCount = spanCount
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // spanCount must be non-zero, or the modulo below throws. Example with spanCount 3:
        // position 4 gives 4 % 3 = 1 and 4 ≥ 3, so the cell gets a left gap and a top gap;
        // position 2 gets a left gap only.
        val position = parent.getChildAdapterPosition(view)
        // Calls Rect.set(left, top, right, bottom), with right and bottom always 0.
        outRect[if (position % spanCount == 0) 0 else horizontalDis, if (position < spanCount) 0 else verticalDis, 0] =
            0
    }
}
