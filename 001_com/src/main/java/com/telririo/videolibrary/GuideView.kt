/*
 * Shows a one-time, semi-transparent guide overlay when the player leaves Small screen mode. The
 * constructor inflates the guide layout into this centered vertical layout and hides it.
 * setScreenMode hides it in Small mode. In any other mode it shows the overlay only while the
 * "has_shown" flag in the "Aliyun" preferences is not yet true, and writes true right after
 * showing it. A touch anywhere dismisses it.
 */
package com.telririo.videolibrary

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telririo.commonlibrary.utils.SharedPreferencesUtil

class GuideView : LinearLayout {
    private var mBrightText: TextView? = null
    private var mProgressText: TextView? = null
    private var mVolumeText: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(context.resources.getColor(com.telririo.commonlibrary.R.color.black_transparency_500))
        gravity = Gravity.CENTER
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_video_guide, this, true)
        mBrightText = findViewById<View>(R.id.bright_text) as TextView
        mProgressText = findViewById<View>(R.id.progress_text) as TextView
        mVolumeText = findViewById<View>(R.id.volume_text) as TextView

        // Starts GONE, so nothing appears until setScreenMode decides to show it.
        hide()
    }

    fun setScreenMode(mode: AliyunScreenMode) {
        if (mode === AliyunScreenMode.Small) {
            hide()
        } else {
            //判定是否已经显示
            val hasShow = SharedPreferencesUtil.getParam(
                context,
                "has_shown",
                false,
                "Aliyun"
            )
            // Any result other than true, including the false default, counts as not yet shown.
            if (hasShow == true) return
            visibility = View.VISIBLE
            SharedPreferencesUtil.setParam(
                context,
                "has_shown",
                true,
                "Aliyun"
            )
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        hide()
        // Returning true consumes the touch, so it never reaches the player views underneath.
        return true
    }

}
