/*
 * Shows GncHeadTextBean entries as tag TextViews with a multi-select rule in which the first entry
 * acts as "all". Picking "all" clears the others, picking any other entry clears "all", and an
 * empty choice falls back to "all". After each click, the selected texts are collected into
 * tagList and passed to tagSelectAction.
 */
package com.telririo.report.widgets

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.report.R
import com.telririo.report.bean.GncHeadTextBean

class HeadFlagAdapter(val context: Context) : RecyclerView.Adapter<FlagViewHold>() {
    private val padding8 = DensityUtil.dip2px(context, 8f)
    private val tagList = ArrayList<String>()
    private var data = ArrayList<GncHeadTextBean>()

    var tagSelectAction: (List<String>.() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagViewHold {
        val view = TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setTextColor(context.resources.getColorStateList(R.color.select_color_gnc_head_text))
            setPadding(padding8, 0, padding8, 0)
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundResource(R.drawable.select_gnc_head_flag_bg)
            textSize = 14f
        }
        return FlagViewHold(view);
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FlagViewHold, position: Int) {
        holder.view.text = data[position].text
        holder.view.isSelected = data[position].selected
        // The handler uses the position captured at bind time, and the notifyDataSetChanged below
        // rebinds every row. Example: with [all, A, B] and all selected, clicking A reports [A], B
        // reports [A, B], A reports [B], and B again leaves nothing selected, so the fallback
        // reports [all].
        holder.view.setOnClickListener {
            // 如果点击的位置是第一个（全部）,则只选中全部
            if (position == 0) {
                for (i in 0 until data.size) data[i].selected = (i == position)
                tagList.clear()
                tagList.add(data[0].text)
            } else {
                // 如果点击的不是第一个，第一个修改为不选中，同时点击的进行取反
                data[0].selected = false
                data[position].selected = !data[position].selected
                tagList.clear()
                for (i in 0 until data.size) {
                    if (data[i].selected) {
                        tagList.add(data[i].text)
                    }
                }
            }
            if (tagList.size == 0) {
                data[0].selected = true
                tagList.add(data[0].text)
            }
            notifyDataSetChanged()
            // The callback receives tagList itself, which is cleared and refilled on the next
            // click, so a kept reference changes.
            tagSelectAction?.invoke(tagList)
        }
    }

    /**
     * Only the list is copied, not the beans, so click toggles change the caller's bean objects.
     */
    fun addData(items: List<GncHeadTextBean>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }
}
