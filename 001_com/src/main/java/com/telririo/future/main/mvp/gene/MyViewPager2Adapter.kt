/*
 * Splits report categories into pages of six for a RecyclerView pager. setData replaces the full
 * list. Each page is a three-column GridView with its own CategoryGridViewAdapter, and binding
 * hands each page its slice of the list through MyViewHolder.
 */
package com.telririo.future.main.mvp.gene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.main.R
import com.telririo.report.bean.ReportGeneralBean

class MyViewPager2Adapter(private val context: Context) : RecyclerView.Adapter<MyViewHolder>() {
    private val dataList: MutableList<ReportGeneralBean.ReportBean> = mutableListOf()

    fun setData(data: List<ReportGeneralBean.ReportBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val gridView = LayoutInflater.from(context)
            .inflate(R.layout.item_viewpager2_grid, parent, false) as GridView;

        // 配置GridView属性
        gridView.apply {
            numColumns = 3  // 设置3列
            val width =
                (DensityUtil.getScreenWidth(context) - DensityUtil.dip2Px(context, 10) * 2 - DensityUtil.dip2Px(
                    context,
                    15
                ) * 2) / 3
            // The column width matches the width CategoryGridViewAdapter gives each cell: a third
            // of the screen after two 10dp and two 15dp margins.
            columnWidth = width
            verticalSpacing = DensityUtil.dip2Px(context, 15)
            stretchMode = GridView.STRETCH_COLUMN_WIDTH
            overScrollMode = View.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
            isHapticFeedbackEnabled = false;
            adapter =
                CategoryGridViewAdapter(context)
        }
        return MyViewHolder(gridView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // 计算为当前页面分配的数据范围
        val start = position * 6;
        var end = start + 6;
        end = if (end > dataList.size) dataList.size else end
        // The slice is copied, so the page's adapter keeps its own list even after setData clears
        // dataList.
        holder.bindData(dataList.subList(start, end).toMutableList())
    }

    override fun getItemCount(): Int {
        // Rounding up counts a partial last page, so 13 items give 3 pages and an empty list gives
        // none.
        return kotlin.math.ceil(dataList.size / 6.0).toInt()
    }
}
