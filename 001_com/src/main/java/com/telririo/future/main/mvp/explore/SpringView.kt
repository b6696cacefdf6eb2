/*
 * Footer item for a SpringRecyclerView: a horizontal row with one label whose trailing padding is
 * the stretch. setState and its text variants switch the label between a tap-to-open text and a
 * release text. show and hide widen the row or collapse it to one pixel.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil

class SpringView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val releaseListener: ReleaseListener
) : LinearLayout(context, attrs, defStyle) {

    private val stateTv: TextView
    var isShow = false

    /**
     * Setting either padding zeroes the other three sides, and negative values are ignored.
     */
    var rightPadding: Int
        get() = paddingRight
        set(dis) {
            if (dis < 0) return
            setPadding(0, 0, dis, 0)
        }

    var bottomPadding: Int
        get() = paddingBottom
        set(dis) {
            if (dis < 0) return
            setPadding(0, 0, 0, dis)
        }

    // 1000：常态（点击跳转），1001：松手跳转
    fun setState(state: Int) {
        if (state == 1000) {
            stateTv.text = resources.getString(com.telririo.future.main.R.string.view_all)
            setOnClickListener {
                releaseListener.release()
            }
        }
        if (state == 1001) {
            stateTv.text = resources.getString(com.telririo.future.main.R.string.release_to)
            // An empty listener replaces the earlier one, so a tap does nothing while the release
            // text shows.
            setOnClickListener { }
        }
    }

    /**
     * Same as the normal state but with caller text; null or empty text falls back to the default
     * string.
     */
    fun setStateNormal(normalText: String?) {
        if (normalText.isNullOrEmpty()) {
            stateTv.text = resources.getString(com.telririo.future.main.R.string.view_all)
        } else {
            stateTv.text = normalText
        }
        setOnClickListener {
            releaseListener.release()
        }
    }

    fun setStateRelease(releaseText: String?) {
        if (releaseText.isNullOrEmpty()) {
            stateTv.text = resources.getString(com.telririo.future.main.R.string.release_to)
        } else {
            stateTv.text = releaseText
        }
            setOnClickListener { }
    }

    init {
        // Starts one pixel wide, the same width that hide() restores.
        layoutParams = LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.color.color_default_img)

        val view = LayoutInflater.from(context).inflate(com.telririo.future.main.R.layout.view_explore_spring, this)
        stateTv = view.findViewById(com.telririo.future.main.R.id.spring_text)
    }

    fun hide() {
        // The isShow guard makes repeated show or hide calls do nothing.
        if (!isShow) return
        isShow = false
        layoutParams.width = 1
        setBackgroundColor(Color.WHITE)

    }

    fun show() {
        if (isShow) return
        isShow = true
        // Wrap-content width plus a minimum width lets the label show without collapsing below
        // 54dp.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        minimumWidth = DensityUtil.dip2px(context,54f)
        setBackgroundResource(R.color.color_default_img)
    }


}
