/*
 * Shows one rounded tile that holds either an SVG icon with an optional "WGS" badge, or a "more"
 * dot on a light grey background. It inflates its own layout and keeps the icon, badge and dot
 * views for the setters to toggle. setIcon and showMore switch between the two modes by changing
 * which child views are visible. Every colour argument is a hex string parsed by Color.parseColor,
 * which throws IllegalArgumentException on text it cannot parse.
 */
package com.telririo.commonlibrary.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.imageloader.GlideSvgUtil
import com.telririo.commonlibrary.utils.DensityUtil

class ReportCategoryIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val ivIcon: ImageView
    private val tvTitle: TextView
    private val moreView: View

    init {
        // With this view passed as root, inflate attaches the layout and returns this view itself,
        // so the params below become this view's own layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_report_category_icon, this)
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        params.gravity = Gravity.CENTER
        // Setting params here means setViewSize finds non-null layoutParams even before the view
        // is added to a parent.
        view.layoutParams = params
        ivIcon = view.findViewById(R.id.iv_icon)
        tvTitle = view.findViewById(R.id.tv_wgs)
        moreView = view.findViewById(R.id.ll_dot)
    }

    /**
     * Pixel sizes are written into the existing params in place, so they show at the next layout
     * pass.
     */
    fun setIconSize(width: Int, height: Int) {
        ivIcon.layoutParams.width = width
        ivIcon.layoutParams.height = height
    }

    fun setIcon(svgUrl: String) {
        moreView.visibility = View.GONE
        GlideSvgUtil.showSvg(ivIcon, svgUrl)
    }

    /**
     * Switches the tile to the dot placeholder by hiding both the icon and the badge.
     */
    fun showMore() {
        moreView.visibility = View.VISIBLE
        ivIcon.visibility = View.GONE
        tvTitle.visibility = View.GONE
        background = getRoundRect(DensityUtil.dip2Px(context, 4).toFloat(), "#F5F5F5")
    }

    /**
     * When true, the badge gets a rounded background in the given colour; when false, the badge is
     * hidden.
     */
    fun setIsWGS(isWgs: Boolean, color: String) {
        if (isWgs) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = "WGS"
            tvTitle.background =
                getRoundRect(DensityUtil.dip2Px(context, 6).toFloat(), color)
        } else {
            tvTitle.visibility = View.GONE
        }
    }


    fun setBgColor(color: String) {
        background = getRoundRect(DensityUtil.dip2Px(context, 4).toFloat(), color)
    }

    fun setViewSize(width: Int, height: Int) {
        layoutParams.width = width
        layoutParams.height = height
    }

    /**
     * Builds a filled rectangle with the given corner radius and colour for the tile and badge
     * backgrounds.
     */
    private fun getRoundRect(radius: Float, colorStr: String): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        drawable.setColor(Color.parseColor(colorStr))
        return drawable
    }
}
