/*
 * Builds, in code, a full-width vertical panel that asks the user to upload an HPV report: a bold
 * title, a description, a full-width purple button and a centred grey tip beneath it. The
 * constructor sets only padding and orientation. initView must then be called with the task id,
 * which the button passes on when it opens the upload guide. initView only appends, so a second
 * call adds a second copy of every child.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.main.R
import com.telririo.future.main.mvp.task.hpv.HowUploadHpvActivity

class HpvUploadView(context: Context) : LinearLayout(context) {

    init {
        val padding = DensityUtil.dip2px(context, 15F)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(padding, DensityUtil.dip2px(context, 20F), padding, 0)
        orientation = VERTICAL
    }

    fun initView(taskId: String) {
        // title
        val title = TextView(context)
        title.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        title.text = context.getString(R.string.hpv_gene_test)
        title.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
        title.textSize = 18F
        title.setLineSpacing(4f, 1.0f)
        title.typeface = Typeface.DEFAULT_BOLD
        addView(title)
        // desc
        val allPadding10 = DensityUtil.dip2px(context, 10F)
        val desc = TextView(context)
        desc.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        desc.text = context.getString(R.string.hpv_gene_test_desc)
        desc.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
        desc.textSize = 15F
        desc.setLineSpacing(4f, 1.0f)
        // One unit above and three below; the larger gap separates the description from the
        // button.
        desc.setPadding(0, allPadding10, 0, allPadding10*3)
        addView(desc)
        // btn
        val btn = TextView(context)
        // The button is five units tall, so with an allPadding10 of 30 px it is 150 px high.
        btn.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            allPadding10*5)
        btn.text = context.getString(R.string.upload_hpv_report)
        btn.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        btn.textSize = 16F
        btn.typeface = Typeface.DEFAULT_BOLD
        btn.gravity = Gravity.CENTER
        btn.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_btn_purple)
        addView(btn)
        // 提示
        val tip = TextView(context)
        tip.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        tip.text = context.getString(R.string.hpv_gene_test_tip)
        tip.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_1))
        tip.textSize = 13F
        // Integer division: an allPadding10 of 25 gives a bottom padding of 12.
        tip.setPadding(0, allPadding10, 0, allPadding10/2)
        tip.gravity = Gravity.CENTER
        tip.setLineSpacing(4f, 1.0f)
        addView(tip)

        // The listener is attached after all children are added; the order does not matter,
        // because it only runs on a later click.
        btn.setOnClickListener {
            HowUploadHpvActivity.gotoHowUploadActivity(context, taskId)
        }
    }
}
