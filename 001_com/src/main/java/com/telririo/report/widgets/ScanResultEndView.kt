/*
 * Builds a footer in code: a description text across the top, and two fixed-size buttons below it,
 * one pinned left and one right, both tied to the bottom of this view. Generated view ids let the
 * ConstraintLayout params refer to this view and to descTv. Callers attach click listeners to both
 * buttons and store a selected state on the confirm button. They call setDescTvText to swap the
 * description and, for the scan case, raise the buttons' bottom margin.
 */
package com.telririo.report.widgets

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil

class ScanResultEndView(context: Context) : ConstraintLayout(context) {

    private val descTv: TextView
    private val complementaryScanTv: TextView
    private val confirmTv: TextView

    init {
        setBackgroundColor(resources.getColor(R.color.sv_bg))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The container needs its id before the children are built, because their constraints
        // point at it.
        id = generateViewId()
        descTv = TextView(context).apply {
            val param = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            id = generateViewId()
            param.apply {
                leftToLeft = this@ScanResultEndView.id
                topToTop = this@ScanResultEndView.id
                rightToRight = this@ScanResultEndView.id
            }
            layoutParams = param
            textSize = 13f
            DensityUtil.dip2px(context, 15f).let {
                setPadding(it, it, it, it)
            }
            setLineSpacing(4f, 1f)
            setTextColor(resources.getColor(R.color.theme_grey_1))
            text = context.getString(com.telririo.report.R.string.scan_result_desc2)
        }
        addView(descTv)

        complementaryScanTv = TextView(context).apply {
            // The buttons are 150dp by 50dp, 15dp from the side, with a 30dp bottom margin.
            val margin15 = DensityUtil.dip2px(context, 15f)
            // margin15 * 10 gives the 150dp width.
            val param = LayoutParams(margin15 * 10, DensityUtil.dip2px(context, 50f)).apply {
                topToBottom = descTv.id
                leftToLeft = descTv.id
                bottomToBottom = this@ScanResultEndView.id
                leftMargin = margin15
                topMargin = DensityUtil.dip2px(context, 5f)
                bottomMargin = margin15 * 2
            }
            layoutParams = param
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            text = context.getString(com.telririo.report.R.string.supplementary_scan)
            setBackgroundResource(com.telririo.report.R.drawable.shape_comlementary_scan_bg)
        }
        addView(complementaryScanTv)

        confirmTv = TextView(context).apply {
            val margin15 = DensityUtil.dip2px(context, 15f)
            val param = LayoutParams(margin15 * 10, DensityUtil.dip2px(context, 50f)).apply {
                topToBottom = descTv.id
                rightToRight = descTv.id
                bottomToBottom = this@ScanResultEndView.id
                rightMargin = margin15
                topMargin = DensityUtil.dip2px(context, 5f)
                // Copying the other button's bottom margin keeps the two buttons level, which
                // depends on complementaryScanTv being built first.
                bottomMargin = (complementaryScanTv.layoutParams as LayoutParams).bottomMargin
            }
            layoutParams = param
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            text = context.getString(R.string.confirm)
            setBackgroundResource(com.telririo.report.R.drawable.select_confirm_bg)
        }
        addView(confirmTv)
    }

    /**
     * 设置补充扫码按钮的点击事件
     */
    fun setComplementaryScanListener(clickListener: OnClickListener) {
        complementaryScanTv.setOnClickListener(clickListener)
    }

    /**
     * 设置确认按钮的点击事件
     */
    fun setConfirmListener(clickListener: OnClickListener) {
        confirmTv.setOnClickListener(clickListener)
    }

    /**
     * The selected flag is kept only on the view, and getConfirmTvSelectState reads it back from
     * there.
     */
    fun setConfirmTvSelect(select: Boolean) {
        confirmTv.isSelected = select
    }

    fun getConfirmTvSelectState(): Boolean {
        return confirmTv.isSelected
    }

    /**
     * 扫码页面显示的文案描述不同  根据来源设置
     */
    fun setDescTvText(fromScan: Boolean) {
        if (fromScan) {
            descTv.text = context.getString(com.telririo.report.R.string.scan_result_desc1)
            // Children are fetched by index, so this relies on the add order in init: 0 is the
            // description, 1 the supplementary scan button, 2 the confirm button.
            val scanTv = getChildAt(1)
            val confirmTv = getChildAt(2)
            (scanTv.layoutParams as LayoutParams).let {
                // Both buttons move to a 51dp bottom margin instead of 30dp, and assigning
                // layoutParams again makes the new margin take effect.
                it.bottomMargin = DensityUtil.dip2px(context, 51f)
                scanTv.layoutParams = it
                (confirmTv.layoutParams as LayoutParams).let { confirm ->
                    confirm.bottomMargin = it.bottomMargin
                    confirmTv.layoutParams = confirm
                }
            }
        } else {
            // This branch changes only the text, so margins raised by an earlier fromScan call
            // stay at 51dp.
            descTv.text = context.getString(com.telririo.report.R.string.scan_result_desc2)
        }
    }

}
