/*
 * Header block of a video page that shows the title, an expandable two-line description, a
 * category and date line, and a wrapping row of tag chips. setVideoInfo is the only entry point:
 * it stores the bean, fills the text views, and then has setTags build chips from the stored bean.
 * setTags unwraps that field with !!, so it must only run after the bean is set.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.telririo.commonlibrary.BaseView
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.StringUtil
import com.telririo.commonlibrary.view.ExpandTextView
import com.telririo.future.main.R
import com.telririo.future.main.bean.VideoDetailBean

class VideoInfoView : BaseView {
    private val titleTv: TextView
    private val descTv: ExpandTextView
    private val timeTv: TextView
    private val tagsLayout: FlexboxLayout
    private var videoInfo: VideoDetailBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_video_info, this)
        setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        titleTv = findViewById(R.id.tv_title)
        descTv = findViewById(R.id.tv_desc)
        descTv.setOnVisibleControlListener {  }
        timeTv = findViewById(R.id.tv_time)
        tagsLayout = findViewById(R.id.tag_layout)
    }

    fun setVideoInfo(videoInfo: VideoDetailBean) {
        this.videoInfo = videoInfo
        titleTv.text = videoInfo.title
        // The description collapses to two lines, measured against the full screen width rather
        // than the view's own width.
        descTv.setMaxLines(2)
        descTv.setInitWidth(DensityUtil.getScreenWidth(getContext()))
        // Newlines in the detail become <br> before HTML parsing, because Html.fromHtml would
        // otherwise collapse them into spaces.
        descTv.setCloseText(Html.fromHtml(StringUtil.parseContent(videoInfo.detail, "\n", "<br>")),
            com.telririo.commonlibrary.R.color.theme_blue
        )
        // addTime is a string of seconds that is multiplied by 1000 to get milliseconds, so
        // "86400" becomes 86400000 ms and then a yyyy-MM-dd date after the bullet.
        timeTv.text = (videoInfo.category + " • "
                + DateUtil.getStrTime(
            MathUitl.stringToLong(videoInfo.addTime) * 1000,
            "yyyy-MM-dd"
        ))
        setTags()
    }

    private fun setTags() {
        // 5dp converted to pixels, used as each chip's left and right padding.
        val margin = DensityUtil.dip2px(getContext(), 5f)
        tagsLayout.setFlexDirection(FlexDirection.ROW)
        tagsLayout.setDividerDrawable(
            getContext().getResources()
                .getDrawable(com.telririo.commonlibrary.R.drawable.shape_flexbox_divider_6)
        )
        tagsLayout.setFlexWrap(FlexWrap.WRAP)
        tagsLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
        // Existing chips are not removed first, so each call to setVideoInfo appends another full
        // set of chips.
        for (tag in videoInfo!!.videoTags) {
            val tagTv = TextView(getContext())
            // Each chip is a fixed 18dp tall and as wide as its text; the layout wraps chips onto
            // new lines and draws the divider drawable only between neighbours.
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(getContext(), 18f)
            )
            tagTv.layoutParams = layoutParams
            tagTv.setBackgroundResource(R.drawable.select_video_tag_bg)
            tagTv.setPadding(margin, 0, margin, 0)
            tagTv.textSize = 10f
            tagTv.setTextColor(Color.WHITE)
            tagTv.text = tag
            tagTv.gravity = Gravity.CENTER
            tagTv.isSelected = false
            tagsLayout.addView(tagTv)
        }
    }
}
