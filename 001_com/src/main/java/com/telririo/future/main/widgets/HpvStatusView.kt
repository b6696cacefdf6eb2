/*
 * Builds, entirely in code, a vertically stacked, horizontally centred status panel for the HPV
 * review states: an icon, a bold title, a grey description and a purple button. The constructor
 * only sets the container's padding, orientation and gravity. Nothing is shown until one of the
 * three show methods appends its four children. The show methods differ in their icon, their
 * strings and what the button does: close the hosting activity, open the upload guide for a task
 * id, or run a listener the caller supplies. Views are only ever added, so calling a show method
 * twice, or two different ones, stacks a second set beneath the first.
 */
package com.telririo.future.main.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.main.mvp.task.hpv.HowUploadHpvActivity
import com.telririo.user.R

class HpvStatusView constructor(context: Context) : LinearLayout(context) {
    /**
     * Base spacing unit, and most sizes in this view are multiples of it. With a padding10 of 30
     * px, the side padding is 120, the top padding 180, the icon 180 square and each button 150
     * tall.
     */
    val padding10: Int = DensityUtil.dip2px(context, 10F)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Bottom padding is zero, so the button, the last child, sits flush with the panel's
        // bottom edge.
        setPadding(padding10*4, padding10*6, padding10*4, 0)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Shows the reviewing state. Its button wraps its text with three units of side padding rather
     * than taking a fixed width.
     */
    fun showReviewingStatus() {
        // icon
        val icon = ImageView(context)
        icon.layoutParams = LayoutParams(padding10*6, padding10*6)
        icon.setImageResource(R.drawable.ic_reviewing)
        addView(icon)
        // title
        val title = TextView(context)
        title.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        title.text = context.getString(com.telririo.future.main.R.string.hpv_reviewing_title)
        title.textSize = 18F
        title.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
        title.typeface = Typeface.DEFAULT_BOLD
        // The 13 is converted separately because it is not a multiple of padding10.
        title.setPadding(0, DensityUtil.dip2px(context, 13F), 0, 0)
        addView(title)
        // desc
        val desc = TextView(context)
        desc.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        desc.text = context.getString(com.telririo.future.main.R.string.hpv_reviewing_desc)
        desc.textSize = 13F
        desc.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_1))
        // One unit above and two below, so the gap before the button is twice the gap after the
        // title.
        desc.setPadding(0, padding10, 0, padding10*2)
        // The first argument is extra space in pixels, not dp, added to every line; the multiplier
        // of 1.0 leaves the font's own line height unchanged.
        desc.setLineSpacing(4f, 1.0f)
        desc.gravity = Gravity.CENTER_HORIZONTAL
        addView(desc)
        // 返回任务
        val btn = TextView(context)
        btn.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            padding10*5)
        btn.text = context.getString(com.telririo.future.main.R.string.back_to_task)
        btn.textSize = 16F
        btn.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        btn.setPadding(padding10*3, 0, padding10*3, 0)
        btn.gravity = Gravity.CENTER
        btn.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_btn_purple)
        addView(btn)
        // Only an Activity context can be finished; with any other context the click does nothing.
        btn.setOnClickListener {
            if (context is Activity) {
                (context as Activity).finish()
            }
        }
    }

    /**
     * Shows the failed-review state. The button's click captures taskId, so the upload guide opens
     * for that same task.
     */
    fun showReviewingFailStatus(taskId: String) {
        // icon
        val icon = ImageView(context)
        icon.layoutParams = LayoutParams(padding10*6, padding10*6)
        icon.setImageResource(com.telririo.commonlibrary.R.drawable.sample_forbidon)
        addView(icon)
        // title
        val title = TextView(context)
        title.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        title.text = context.getString(com.telririo.future.main.R.string.hpv_review_fail_title)
        title.textSize = 18F
        title.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
        title.typeface = Typeface.DEFAULT_BOLD
        title.setPadding(0, DensityUtil.dip2px(context, 13F), 0, 0)
        addView(title)
        // desc
        val desc = TextView(context)
        desc.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        desc.text = context.getString(com.telririo.future.main.R.string.hpv_review_fail_desc)
        desc.textSize = 13F
        desc.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_1))
        desc.setPadding(0, padding10, 0, padding10*2)
        desc.gravity = Gravity.CENTER_HORIZONTAL
        addView(desc)
        // 重新上传
        val btn = TextView(context)
        // A fixed width, unlike the wrap-content button in showReviewingStatus. This button and
        // the success button are therefore the same size whatever their string length.
        val btnWidth = DensityUtil.dip2px(context, 156F)
        btn.layoutParams = LayoutParams(btnWidth, padding10*5)
        btn.text = context.getString(com.telririo.future.main.R.string.reupload)
        btn.textSize = 16F
        btn.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        btn.gravity = Gravity.CENTER
        btn.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_btn_purple)
        addView(btn)
        btn.setOnClickListener {
            HowUploadHpvActivity.gotoHowUploadActivity(context, taskId)
        }
    }

    /**
     * Shows the success state and hands the button's click to the caller's listener, so this view
     * starts no navigation of its own here.
     */
    fun showSuc(listener: View.OnClickListener) {
        // icon
        val icon = ImageView(context)
        icon.layoutParams = LayoutParams(padding10*6, padding10*6)
        icon.setImageResource(com.telririo.commonlibrary.R.drawable.ic_correct_big)
        addView(icon)
        // title
        val title = TextView(context)
        title.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        title.text = context.getString(com.telririo.future.main.R.string.hpv_review_success_title)
        title.textSize = 18F
        title.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
        title.typeface = Typeface.DEFAULT_BOLD
        title.setPadding(0, DensityUtil.dip2px(context, 13F), 0, 0)
        addView(title)
        // desc
        val desc = TextView(context)
        desc.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        desc.text = context.getString(com.telririo.future.main.R.string.hpv_review_success_desc)
        desc.textSize = 13F
        desc.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_1))
        desc.setPadding(0, padding10, 0, padding10*2)
        desc.setLineSpacing(4f, 1.0f)
        desc.gravity = Gravity.CENTER_HORIZONTAL
        addView(desc)
        // 领取基因检测包
        val btn = TextView(context)
        val btnWidth = DensityUtil.dip2px(context, 156F)
        btn.layoutParams = LayoutParams(btnWidth, padding10*5)
        // R here is com.telririo.user.R, so this string and ic_reviewing come from that package, not
        // from com.telririo.future.main.R.
        btn.text = context.getString(R.string.receive_gene_chip)
        btn.textSize = 16F
        btn.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        btn.gravity = Gravity.CENTER
        btn.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_btn_purple)
        addView(btn)

        btn.setOnClickListener(listener)
    }
}
