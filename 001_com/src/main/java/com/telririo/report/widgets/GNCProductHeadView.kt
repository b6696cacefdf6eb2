/*
 * Builds a vertical header in code: a tip line over a fixed-height horizontal RecyclerView of
 * selectable tags. initData turns two string lists into bean lists, and each list that has entries
 * starts with a shared, preselected "all" entry. attentionProduct picks one of those lists, resets
 * it so only the first entry is selected, hands it to HeadFlagAdapter and sets the matching tip.
 * Clicks are handled in the adapter, which reports the chosen texts through the callback passed on
 * by tagSelectAction, and initData has to run before attentionProduct.
 */
package com.telririo.report.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.report.bean.GncHeadTextBean

class GNCProductHeadView : LinearLayout {

    /**
     * Assigning this only passes the callback on to flagAdapter, which calls it with the selected
     * tag texts after each click.
     */
    var tagSelectAction: (List<String>.() -> Unit)? = null
        set(value) {
            flagAdapter.tagSelectAction = value
        }

    private val tipTv: TextView
    private val recyclerView: RecyclerView
    private val flagAdapter: HeadFlagAdapter
    /**
     * The adapter gets these same bean objects, so selection toggled by clicks is written back
     * into the beans held here.
     */
    private val attentionList = ArrayList<GncHeadTextBean>()
    private val recommendList = ArrayList<GncHeadTextBean>()

    /**
     * Both constructors build the same children in the same order, so a layout change has to be
     * made in each of them.
     */
    constructor(context: Context) : super(context) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // padding5 is 5dp in pixels: the header gets 10dp top and 12dp bottom padding, and the tip
        // gets 15dp side padding.
        val padding5 = DensityUtil.dip2px(context, 5f)
        setPadding(0, padding5 * 2, 0, DensityUtil.dip2px(context, 12f))
        tipTv = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            textSize = 13f
            setTextColor(resources.getColor(R.color.theme_grey_1))
            setLineSpacing(4f, 1f)
            setPadding(padding5 * 3, 0, padding5 * 3, 0)
        }
        addView(tipTv)

        recyclerView = RecyclerView(context).apply {
            // The tag row is a fixed 26dp high, 10dp below the tip, and the tag views fill that
            // height.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 26f)).apply {
                topMargin = padding5 * 2
            }
            layoutManager = WrappedLinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            addItemDecoration(
                SpaceItemDecoration(context, 0).apply {
                    setDis(padding5 * 3, DensityUtil.dip2px(context, 6f), padding5 * 3)
                }
            )
        }
        flagAdapter = HeadFlagAdapter(context)
        recyclerView.adapter = flagAdapter
        addView(recyclerView)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        val padding5 = DensityUtil.dip2px(context, 5f)
        setPadding(0, padding5 * 2, 0, DensityUtil.dip2px(context, 12f))
        tipTv = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            textSize = 13f
            setTextColor(resources.getColor(R.color.theme_grey_1))
            setLineSpacing(4f, 1f)
            setPadding(padding5 * 3, 0, padding5 * 3, 0)
        }
        addView(tipTv)

        recyclerView = RecyclerView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 26f)).apply {
                topMargin = padding5 * 2
            }
            layoutManager = WrappedLinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            addItemDecoration(
                SpaceItemDecoration(context, 0).apply {
                    setDis(padding5 * 3, DensityUtil.dip2px(context, 6f), padding5 * 3)
                }
            )
        }
        flagAdapter = HeadFlagAdapter(context)
        recyclerView.adapter = flagAdapter
        addView(recyclerView)
    }

    fun initData(attentions: List<String>, recommends: List<String>) {
        attentionList.clear()
        recommendList.clear()
        // One bean instance heads both lists, so its selected flag is shared between them.
        val bean = GncHeadTextBean().apply {
            text = context.getString(R.string.all)
            selected = true
        }
        // An empty input list leaves its bean list empty, with no "all" entry, so the adapter then
        // shows no tags for it.
        if (attentions.isNotEmpty()) {
            attentionList.add(bean)
            attentions.forEach {
                attentionList.add(GncHeadTextBean(it))
            }
        }
        if (recommends.isNotEmpty()) {
            recommendList.add(bean)
            recommends.forEach {
                recommendList.add(GncHeadTextBean(it))
            }
        }
    }

    fun attentionProduct(attention: Boolean) {
        // Each switch resets the chosen list, so earlier tag picks in it are dropped and only the
        // first entry shows as selected.
        flagAdapter.addData(refreshData(if (attention) attentionList else recommendList))
        tipTv.text = if (attention) context.getString(com.telririo.report.R.string.gnc_attention_tip) else context.getString(com.telririo.report.R.string.gnc_attention_empty_tip)
    }

    /**
     * Works in place and returns the same list: the first item becomes selected and every other
     * item unselected, and an empty list is left as it is.
     */
    private fun refreshData(list: MutableList<GncHeadTextBean>): MutableList<GncHeadTextBean> {
        val size = list.size
        for (i in 0 until size) {
            if (i == 0) list[0].selected = true
            else {
                list[i].selected = false
            }
        }
        return list
    }
}
