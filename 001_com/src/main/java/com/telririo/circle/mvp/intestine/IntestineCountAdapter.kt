/*
 * Binds the count list's rows, choosing a layout by itemViewType: 0 is a section title, and any
 * other value is a count row. A title row shows its text and hides its top divider only at one
 * adapter position. A count row shows an icon with an optional coloured background, a label, the
 * count with its percent, and a progress bar.
 */
package com.telririo.circle.mvp.intestine

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import com.telririo.circle.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder

class IntestineCountAdapter : BaseMultipleRecyclerAdapter<IntestineCountBean.ItemBean, BaseWrappedViewHolder>() {

    override fun getLayoutIdMap(): SparseIntArray {
        return SparseIntArray(2).apply {
            // These keys must match the itemViewType values tested in convert; any type other than
            // 0 binds as a count row.
            put(0, R.layout.intestine_count_item_title)
            put(1, R.layout.intestine_count_item)
        }
    }

    /**
     * This method is called to bind a piece of data used by the ViewHolder.
     * @param holder the data holder provided by [RecyclerView.Adapter.onBindViewHolder]
     * @param data   data to be used.
     */
    override fun convert(holder: BaseWrappedViewHolder, data: IntestineCountBean.ItemBean) {
        when(data.itemViewType){
            0->{
                // The top divider is hidden when the row's absolute adapter position equals
                // getItemUpCount(), and shown otherwise.
                holder.setVisible(
                    R.id.div_top,
                    holder.absoluteAdapterPosition != getItemUpCount()
                )
                holder.setText(R.id.tv_title, data.text)
            }
            else->{
                holder.setImageResource(R.id.iv_icon, data.resId)
                // Rows are recycled, so both branches set the background view's visibility: shown
                // and coloured when backgroundColor is set, hidden when it is null.
                data.backgroundColor?.let {
                    holder.setVisible(R.id.iv_icon_bg, true)
                    holder.getView<View>(R.id.iv_icon_bg).setBackgroundColor(it)
                }?: run{
                    holder.setVisible(R.id.iv_icon_bg, false)
                }
                holder.setText(R.id.tv_text, data.text)
                // Count and percent are inserted as they are, e.g. count 3 with percent "25%"
                // reads "3(25%)".
                holder.setText(R.id.tv_count, "${data.count}(${data.percent})")
                val pb = holder.getView<ProgressBar>(R.id.progress_bar)
                pb.progress = data.progress
            }
        }
    }
}
