/*
 * A tappable banner frame with a centered chip label and a close icon. Tapping it opens the
 * daily-task screen or the task-opening screen, depending on a saved per-user flag. The
 * constructor only sets the background; the children and the click handling exist only after
 * initView() is called.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.future.main.R
import com.telririo.future.main.mvp.task.DailyTaskActivity
import com.telririo.future.main.mvp.task.OpenTaskActivity

class GeneChipEntranceView : FrameLayout {

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    )
            : super(context, attrs, defStyleAttr)

    init {
        setBackgroundResource(R.drawable.shape_bg_gene_daka)
    }

    /**
     * Each call appends another label and close icon rather than replacing earlier ones.
     */
    fun initView() {
        val tv = TextView(context)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        tv.layoutParams = params
        tv.setCompoundDrawablesWithIntrinsicBounds(
            com.telririo.commonlibrary.R.drawable.ic_gene_chip,
            0,
            0,
            0
        )
        // A plain float textSize is taken as sp, so this is 15sp.
        tv.textSize = 15f
        tv.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        val content = context.getString(R.string.gene_chip_enter_text)
        val sp = SpannableString(content)
        // Colors the characters at indices 3 through 6 yellow; the string needs at least 7
        // characters or setSpan throws IndexOutOfBoundsException.
        sp.setSpan(
            ForegroundColorSpan(resources.getColor(com.telririo.commonlibrary.R.color.color_yellow)),
            3,
            7,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv.text = sp
        tv.gravity = Gravity.CENTER
        tv.compoundDrawablePadding = DensityUtil.dip2px(context, 4f)
        addView(tv)
        // 设置 icon
        val img = ImageView(context)
        img.setImageResource(R.drawable.ic_gene_close)
        val ivParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Only horizontal gravity is set, so the icon sits in the top right corner; the 12dp
        // padding enlarges its touch area.
        ivParam.gravity = Gravity.RIGHT
        img.layoutParams = ivParam
        val padding = DensityUtil.dip2px(context, 12f)
        img.setPadding(padding, padding, padding, padding)
        img.setOnClickListener {
            // Hides the whole entrance rather than just the icon, and removes it from layout.
            visibility = View.GONE
        }
        addView(img)

        setOnClickListener {
            // The key includes the current user's uid, so each account keeps its own flag; a
            // missing value reads as false and opens OpenTaskActivity.
            val openTask = SharedPreferencesUtil.getParam(
                context, "openDailyTask${
                    UserManager.getInstance().getUserInfo().uid
                }", false
            ) as Boolean
            if (openTask) {
                DailyTaskActivity.goToDailyTask(context)
            } else {
                OpenTaskActivity.goToOpenTask(context)
            }
        }
    }

}
