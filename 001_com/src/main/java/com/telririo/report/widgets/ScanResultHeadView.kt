/*
 * Builds, entirely in code, the two-row header of a scan report. The top row is a dark 41 dp bar
 * holding the time label and its icon, plus the item and unit column titles placed on percentage
 * guidelines. Below it sits a grey 41 dp bar with a tappable set-time text and a tip on the right.
 * Every child is constrained through integer view ids, so each view that others refer to gets its
 * id from View.generateViewId() before any later sibling builds layout params against it. The only
 * outward behavior is the timeSetListener callback fired by the set-time text.
 */
package com.telririo.report.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil

/**
 * 扫描类报告头部的View
 * @param mContext Context
 * @property timeSetListener 当点击设置检测时间按钮的事件监听器
 */
internal class ScanResultHeadView(mContext: Context) : ConstraintLayout(mContext) {
    /**
     * Invoked on each tap of the set-time text; while it is null the tap does nothing.
     */
    var timeSetListener: (() -> Unit)? = null

    init {
        // 设置背景色
        setBackgroundColor(resources.getColor(R.color.custom_color_text_main_night))
        // Full width, with a height that wraps the two 41 dp bars stacked inside.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The top bar's topToTop constraint refers to this id, so it must be assigned before the
        // children are built.
        id = View.generateViewId()
        // 头部顶部栏的高度
        val viewHeadTopHeight = DensityUtil.dip2px(mContext, 41f)
        // 头部顶部栏
        val viewHeadTop = View(mContext).apply {
            // Pinned to the header's top edge through the id assigned above; viewHeadTopHeight is
            // reused for the lower bar, so both rows are equally tall.
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                viewHeadTopHeight
            ).apply { topToTop = this@ScanResultHeadView.id }
            setBackgroundColor(resources.getColor(R.color.custom_color_text_main_night))
            layoutParams = params
            id = View.generateViewId()
        }
        addView(viewHeadTop)
        // 检测时间文字
        val tvTimeBlank = TextView(mContext).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    // Tying left, top and bottom to the bar centers the label vertically in the
                    // top row with a 15 dp inset, which the lower row's widgets copy.
                    leftToLeft = viewHeadTop.id
                    topToTop = viewHeadTop.id
                    bottomToBottom = viewHeadTop.id
                    leftMargin = DensityUtil.dip2px(mContext, 15f)
                }
            text = mContext.getString(R.string.time)
            setTextColor(Color.WHITE)
            textSize = 13f
            id = View.generateViewId()
        }
        addView(tvTimeBlank)
        // 检测时间的图标
        val ivTime = ImageView(mContext).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    bottomToBottom = viewHeadTop.id
                    // Constraining both left and right to the label centers the icon horizontally
                    // under it, while bottomToBottom sits it on the bar's lower edge. It gets no
                    // id because no other view refers to it.
                    rightToRight = tvTimeBlank.id
                    leftToLeft = tvTimeBlank.id
                }
            setImageResource(com.telririo.report.R.drawable.ic_time_route)
        }
        addView(ivTime)
        // 指定项目文字的参考线
        val glItems = Guideline(mContext).apply {
            id = View.generateViewId()
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply { orientation = LayoutParams.VERTICAL }
            layoutParams = params
            // A vertical guideline at 28% of the header's width, e.g. about 302 px on a 1080 px
            // wide header.
            setGuidelinePercent(0.28f)
        }
        addView(glItems)
        // 指定项目标题文字
        val tvItems = TextView(mContext).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    // Tying both horizontal sides to the same guideline centers the title on that
                    // line instead of starting it there.
                    leftToLeft = glItems.id
                    rightToRight = glItems.id
                    topToTop = viewHeadTop.id
                    bottomToBottom = viewHeadTop.id
                }
            textSize = 13f
            setTextColor(Color.WHITE)
            text = mContext.getString(com.telririo.report.R.string.physical_examination_items)
        }
        addView(tvItems)
        // 指定单位文字的参考线
        val glUnit = Guideline(mContext).apply {
            id = View.generateViewId()
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply { orientation = LayoutParams.VERTICAL }
            layoutParams = params
            // At 61.6% of the width, e.g. about 665 px on a 1080 px header; unlike the items
            // title, the unit text starts at this line.
            setGuidelinePercent(0.616f)
        }
        addView(glUnit)
        // 单位的文字
        val tvUnit = TextView(mContext).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    leftToLeft = glUnit.id
                    topToTop = viewHeadTop.id
                    bottomToBottom = viewHeadTop.id
                }
            textSize = 13f
            setTextColor(Color.WHITE)
            text = mContext.getString(com.telririo.report.R.string.result_unit)
        }
        addView(tvUnit)
        // 设置时间栏背景的View
        val viewTop = View(mContext).apply {
            val params =
                LayoutParams(LayoutParams.MATCH_PARENT, viewHeadTopHeight).apply {
                    // Placed directly under the top bar, so the header's total height is two bars.
                    topToBottom = viewHeadTop.id
                }
            setBackgroundColor(resources.getColor(R.color.color_grey_3))
            layoutParams = params
            id = View.generateViewId()
        }
        addView(viewTop)
        // 设置检测时间按钮文字
        val tvSetting = TextView(mContext).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    topToTop = viewTop.id
                    bottomToBottom = viewTop.id
                    leftToLeft = viewTop.id
                    // Reads the margin from the time label's params so both rows share one left
                    // inset; the cast holds because those params were created as
                    // ConstraintLayout.LayoutParams.
                    leftMargin = (tvTimeBlank.layoutParams as LayoutParams).leftMargin
                }
            textSize = 13f
            setTextColor(resources.getColor(R.color.theme_blue))
            text = mContext.getString(com.telririo.report.R.string.set_total_inspection_time)
            setCompoundDrawablesRelativeWithIntrinsicBounds(com.telririo.report.R.drawable.ic_time_top, 0, 0, 0)
            compoundDrawablePadding = DensityUtil.dip2px(mContext, 5f)
        }
        addView(tvSetting)
        // The lambda reads timeSetListener at tap time, so assigning it any time after
        // construction takes effect.
        tvSetting.setOnClickListener { timeSetListener?.invoke() }
        // 设置检测时间右边的提示文字
        val tv_time_tip = TextView(mContext).apply {
            val params =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    topToTop = viewTop.id
                    bottomToBottom = viewTop.id
                    rightToRight = viewTop.id
                    // Mirrors the time label's left inset on the right side, so the tip keeps the
                    // same distance from the header's right edge.
                    rightMargin = (tvTimeBlank.layoutParams as LayoutParams).leftMargin
                }
            layoutParams = params
            textSize = 13f
            text = mContext.getString(com.telririo.report.R.string.set_time_tip)
            setTextColor(resources.getColor(R.color.theme_grey_1))
        }
        addView(tv_time_tip)
    }
}
