/*
 * Shows one report entry as a horizontal row, built from an inflated layout with a 20dp padding
 * and a shadow background. setData fills the description, result text and colour marker from a
 * GeneDataBean, and hides the whole row for a null bean. setDeleteBtn appends a delete icon and
 * remembers it. setDeleteListener attaches a click handler to that icon, so it has an effect only
 * after setDeleteBtn has been called.
 */
package com.telririo.circle.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.JsonPrimitive
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.bean.GeneDataBean
import com.telririo.commonlibrary.utils.DensityUtil

class ReportItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val mDescTv: TextView
    private val mResultTv: TextView
    private val mStatusIv: ImageView
    /**
     * Stays null until setDeleteBtn runs.
     */
    private var deleteIv: ImageView? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.bg_report_item_shadow)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = DensityUtil.dip2px(context, 20f)
        setPadding(padding, padding, padding, padding)
        // Inflating with this view as the root attaches the layout's children here, so the lookups
        // below search inside this row.
        val root = inflate(context, com.telririo.circle.R.layout.view_circle_report_case, this)
        mDescTv = root.findViewById(com.telririo.circle.R.id.tv_desc)
        mResultTv = root.findViewById(com.telririo.circle.R.id.tv_result)
        mStatusIv = root.findViewById(com.telririo.circle.R.id.iv_status)
    }

    fun setData(bean: GeneDataBean?) {
        if (bean == null) {
            visibility = View.GONE
            return
        }
        // Cleared first, so a reused row shows no earlier result when the new bean's result is not
        // a JsonPrimitive.
        mResultTv.text = ""
        visibility = View.VISIBLE
        mDescTv.text = bean.getDescription()
        // Only primitive JSON values are shown. Objects, arrays and JsonNull leave the result text
        // empty.
        if (bean.result is JsonPrimitive) {
            mResultTv.text = bean.result.getAsString()
        }
        // A null or empty colour hides the marker. Otherwise the value goes to Color.parseColor,
        // e.g. "#FF0000", which throws IllegalArgumentException for text it cannot parse.
        if (TextUtils.isEmpty(bean.color)) {
            mStatusIv.visibility = View.GONE
        } else {
            mStatusIv.visibility = View.VISIBLE
            mStatusIv.setBackgroundColor(Color.parseColor(bean.color))
        }
    }

    /**
     * Each call adds one more icon after the inflated children, and deleteIv then points to the
     * newest one.
     */
    fun setDeleteBtn() {
        val imageView = ImageView(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        params.topMargin = DensityUtil.dip2px(context, 10f)
        params.rightMargin = DensityUtil.dip2px(context, 10f)
        imageView.layoutParams = params
        imageView.setImageResource(R.drawable.ic_img_delete)
        addView(imageView)
        deleteIv = imageView
    }

    fun setDeleteListener(clickListener: OnClickListener?) {
        if (null != deleteIv) {
            deleteIv!!.setOnClickListener(clickListener)
        }
    }
}
