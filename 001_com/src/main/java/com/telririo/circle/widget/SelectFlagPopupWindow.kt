/*
 * Wraps a PopupWindow that lists category titles in a RecyclerView. The init block stores context
 * and flags, then builds the content view and the window once, so showPopupWindow, isShowing and
 * dismiss all act on that single instance. Tapping an item passes its title and id to the
 * listener, then closes the window. Any close triggers listener.dismiss() through the dismiss
 * listener installed in showPopupWindow. The listener is read at click time, so it can be set at
 * any point before a tap.
 */
package com.telririo.circle.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telririo.circle.R
import com.telririo.circle.bean.CircleCategoryBean
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration
import com.telririo.commonlibrary.utils.DensityUtil

class SelectFlagPopupWindow(context: Context, flags: List<CircleCategoryBean.RsmBean>) {
    private val context: Context
    private var popupWindow: PopupWindow? = null
    private var listener: SelectFlagListener? = null
    private var flags: List<CircleCategoryBean.RsmBean>? = null

    /**
     * 显示筛选标签弹窗
     *
     * @param view 弹窗锚点视图
     */
    fun showPopupWindow(view: View) {
        if (popupWindow == null) return
        // Measuring with 0 specs (UNSPECIFIED) gives the content's natural width before the window
        // is shown.
        popupWindow!!.contentView.measure(0, 0)
        val viewWidth = view.width
        val contentWidth = popupWindow!!.contentView.measuredWidth
        val xOffset = DensityUtil.dip2px(context, 5f)
        // Right-aligns the popup with the anchor, then shifts it 5dp right and lifts it 5dp. For
        // example, an anchor of 300px, content of 200px and an offset of 10px give x = 110, so the
        // popup's right edge lands at 310px from the anchor's left.
        popupWindow!!.showAsDropDown(view, viewWidth - contentWidth + xOffset, -xOffset)
        // Set on every show, and it fires for each dismissal, including outside touches and item
        // taps.
        popupWindow!!.setOnDismissListener {
            listener?.dismiss()
        }
    }

    fun isShowing(): Boolean {
        // False when no window exists.
        return popupWindow?.isShowing ?: false
    }

    fun dismiss() {
        if (popupWindow == null) return
        popupWindow?.dismiss()
    }

    private fun createView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_select_flag_popup_window, null, false)
        val layoutContent: RecyclerView = view.findViewById(R.id.layout_content) as RecyclerView
        val layoutManager = LinearLayoutManager(context)
        layoutContent.layoutManager = layoutManager
        // Dividers are added but given zero height.
        var decoration = DivideItemDecoration(context, true, true)
        decoration.setDivideHeight(0)
        layoutContent.addItemDecoration(decoration)
        layoutContent.adapter = object : RecyclerView.Adapter<FlagViewHold>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagViewHold {
                val tv = TextView(context)
                // Each item is a fixed box 110dp wide and 52dp tall, with centred 16sp text.
                tv.layoutParams = ViewGroup.MarginLayoutParams(DensityUtil.dip2Px(context, 110), DensityUtil.dip2px(context, 52f))
                tv.setTextColor(context.getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1))
                tv.gravity = Gravity.CENTER
                tv.setBackgroundResource(R.drawable.select_flag_bg)
                tv.textSize = 16f
                return FlagViewHold(tv)
            }

            override fun onBindViewHolder(holder: FlagViewHold, position: Int) {
                holder.view.text = flags!![position].title
                // The position is captured at bind time, and the click reads the title and id from
                // flags at that index.
                holder.view.setOnClickListener {
                    if (listener != null) {
                        val name = flags!![position].title
                        val categoryId = flags!![position].id
                        listener!!.selectFlag(name, categoryId)
                    }
                    // selectFlag has already run at this point, so the listener sees the selection
                    // before its dismiss() callback.
                    if (popupWindow == null || !popupWindow!!.isShowing) return@setOnClickListener
                    popupWindow!!.dismiss()
                }
            }

            override fun getItemCount(): Int {
                return flags!!.size
            }
        }
        return view
    }

    fun setListener(listener: SelectFlagListener) {
        this.listener = listener
    }

    init {
        // context and flags must be set before createView, because inflation reads context right
        // away.
        this.context = context
        this.flags = flags
        popupWindow = PopupWindow(createView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.setOutsideTouchable(true)
        // Outside-touchable and focusable lets a touch outside the window close it.
        popupWindow!!.setFocusable(true)
    }
}
