/*
 * Binds intestine log rows of two view types: -1 is a date title and 1 is a record row. Title rows
 * show only the date. Record rows show the time, duration, optional remark, icon and icon
 * background. Tapping a record opens IntestineRecordActivity with that row's values.
 */
package com.telririo.circle.mvp.intestine

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import com.telririo.circle.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseSwipeMultipleRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder

class IntestineLogAdapter :
    BaseSwipeMultipleRecyclerAdapter<IntestineLogBean, BaseWrappedViewHolder>() {
    /**
     * The keys must match the itemViewType values checked in convert and in IntestineListActivity.
     */
    override fun getLayoutIdMap(): SparseIntArray {
        val sparseArray = SparseIntArray(2)
        sparseArray.put(-1, R.layout.intestine_list_item_title)
        sparseArray.put(1, R.layout.intestine_list_item)
        return sparseArray
    }

    override fun convert(
        holder: BaseWrappedViewHolder,
        data: IntestineLogBean,
        isSwipeItem: Boolean
    ) {
        if (data.itemViewType == -1) {
            holder.setText(R.id.tv_date, data.dateText)
        } else {
            holder.setText(R.id.tv_time, data.timeText)
            holder.setText(
                R.id.tv_duration,
                "${holder.context.getString(R.string.duration_str)}：${data.durationText}"
            )
            // The remark line is hidden when details is null or its message is empty. Because
            // views are recycled, both branches must set visibility.
            if (!data.details?.message.isNullOrEmpty()) {
                holder.setVisible(R.id.tv_message, true)
                holder.setText(
                    R.id.tv_message,
                    "${holder.context.getString(com.telririo.commonlibrary.R.string.remark)}：${data.details!!.message}"
                )
            } else {
                holder.setVisible(R.id.tv_message, false)
            }
            // Falls back to a placeholder image so a recycled view never keeps another row's icon.
            if (data.resId != null) {
                holder.setImageResource(R.id.iv_icon, data.resId!!)
            } else {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.telririo.commonlibrary.R.drawable.placeholder_img
                )
            }
            if (data.backgroundColor != null) {
                holder.setVisible(R.id.iv_icon_bg, true)
                holder.getView<View>(R.id.iv_icon_bg).setBackgroundColor(data.backgroundColor!!)
            } else {
                holder.setVisible(R.id.iv_icon_bg, false)
            }

            // The divider below a record shows only when the following row is another record. It
            // is hidden above a date title and when there is no following row (null).
            val next = getData(holder.absoluteAdapterPosition + 1)
            holder.setVisible(R.id.line_bottom, (next != null && next.type == 1))

            holder.setOnItemClickListener {
                IntestineRecordActivity.gotoIntestineRecord(
                    holder.context as Activity,
                    data.id, data.actionTime, data.duration, data.details
                )
            }
        }
    }

}
