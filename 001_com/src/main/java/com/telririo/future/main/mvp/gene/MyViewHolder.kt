/*
 * Wraps one pager page, which is itself a GridView, and passes the page's categories to the grid's
 * CategoryGridViewAdapter, whose setter refreshes the grid.
 */
package com.telririo.future.main.mvp.gene

import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.telririo.report.bean.ReportGeneralBean

class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val gridView: GridView = itemView as GridView;
    fun bindData(data: List<ReportGeneralBean.ReportBean>) {
        // 更新适配器数据
        val adapter = gridView.adapter as CategoryGridViewAdapter
        adapter.dataList = data;
    }
}
