/*
 * Holds a category cell's title, lock mark and icon views. The view constructor finds them by id
 * once, so the grid adapter can cache the holder in the tag.
 */
package com.telririo.future.main.mvp.gene

import android.view.View
import android.widget.TextView
import com.telririo.commonlibrary.view.ReportCategoryIconView
import com.telririo.future.main.R

data class CategoryItemViewHolder(
    val tvTitle: TextView,
    val upgradeMarkView: View,
    val reportCategoryView: ReportCategoryIconView
) {
    constructor(itemView: View) : this(
        itemView.findViewById(R.id.tv_title),
        itemView.findViewById(R.id.ll_mark),
        itemView.findViewById(R.id.report_category_icon_view)
    )
}
