/*
 * Shows a user name and an update time, placing the time beside the name when the measured widths
 * fit the row and on a second line otherwise. handleTime only measures name; setting the name's
 * text is left to callers through the public userNameTv.
 */
package com.telririo.community.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.community.R

class NameTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr)  {
    private val view: View
    val userNameTv: TextView
    private val timeTv: TextView
    private val timeDownTv: TextView

    init {
        view = LayoutInflater.from(context).inflate(R.layout.item_name_time, this)
        userNameTv = view.findViewById(R.id.tv_user_name)
        timeTv = view.findViewById(R.id.tv_update_time)
        timeDownTv = view.findViewById(R.id.tv_update_time_down)
    }

    fun handleTime(
        name: String, time: String, hasImg: Boolean, screenWidth: Int,
        width8: Int, width10: Int, width12: Int, width70: Int
    ) {
        val paint = Paint()
        paint.textSize = DensityUtil.dip2px(context, 13f).toFloat()
        val width = paint.measureText(name)
        // Example: screenWidth 1080, width10 30, width8 24 and width12 36 give 1080 - 240 = 840,
        // and hasImg with width70 210 leaves 630.
        var availableWidth = screenWidth.toFloat()
        availableWidth -= (width10 * 6 + width8 + width12).toFloat()
        if (hasImg) availableWidth -= width70.toFloat()
        // The name and the time are both measured with the same 13dp paint, so their sum is
        // compared against availableWidth on one scale.
        val timeWidth = paint.measureText(time)
        // Show the time beside the name if both fit, otherwise on the line below
        if (availableWidth > width + timeWidth) {
            timeTv.visibility = View.VISIBLE
            timeDownTv.visibility = View.GONE
            timeTv.text = time
        } else {
            timeTv.visibility = View.GONE
            timeDownTv.visibility = View.VISIBLE
            timeDownTv.text = time
        }
    }
}
