/*
 * Shows a five-step progress list for a WGS upgrade, built from step items in an inflated layout.
 * Construction puts the steps in a default state: the first done, the second in progress, the
 * third and fourth waiting and the fifth marked as last. setProgress then rewrites only the first
 * two steps according to the status string. Each call edits the current views without first
 * restoring the defaults, so what a step shows depends on earlier calls.
 */
package com.telririo.report.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telririo.commonlibrary.bean.WgsUpgradeProgressBean
import com.telririo.commonlibrary.view.ImportProgressItemView
import com.telririo.report.R

/**
 * WGS升级检测进度的view.
 *
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 */
class WgsUpgradeCheckingView
    (context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Both short constructors end in the three-argument one, with null attributes and a default
    // style of 0.
    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    private val stepView1: ImportProgressItemView
    private val stepView2: ImportProgressItemView
    private val stepView3: ImportProgressItemView
    private val stepView4: ImportProgressItemView
    private val stepView5: ImportProgressItemView

    init {
        // Passing this as the root attaches the inflated children to this layout, so the step
        // views can be found right after.
        LayoutInflater.from(context).inflate(R.layout.view_wgsupgrade_checking, this)
        orientation = VERTICAL

        // These lookups must run after inflation, since the step views come from that layout.
        stepView1 = findViewById(R.id.view_step1)
        stepView2 = findViewById(R.id.view_step2)
        stepView3 = findViewById(R.id.view_step3)
        stepView4 = findViewById(R.id.view_step4)
        stepView5 = findViewById(R.id.view_step5)

        // 第一项默认已完成
        stepView1.setData(com.telririo.commonlibrary.R.drawable.sample_done_3x, resources.getString(com.telririo.commonlibrary.R.string.sample_status_8), "", "", null, true)
        // 第二项默认为进行中
        stepView2.setData(com.telririo.commonlibrary.R.drawable.sample_process_3x, resources.getString(com.telririo.commonlibrary.R.string.sample_status_9), resources.getString(com.telririo.commonlibrary.R.string.sample_status_9))
        // 第三项默认为待提取dna
        stepView3.setData(com.telririo.commonlibrary.R.drawable.sample_waiting_3x, context.getString(com.telririo.commonlibrary.R.string.sample_status_dna))
        stepView3.setTitleColor(false)
        // 第四项默认为待检测
        stepView4.setData(com.telririo.commonlibrary.R.drawable.sample_waiting_3x, context.getString(com.telririo.commonlibrary.R.string.sample_status_test))
        stepView4.setTitleColor(false)
        // The fifth step gets no icon or text here, only the last-item setup and the same false
        // title flag as the waiting steps.
        stepView5.setLast()
        stepView5.setTitleColor(false)
    }

    /**
     * 根据进度做出调整.
     *
     * @param progressBean WgsUpgradeProgressBean 进度数据.
     */
    fun setProgress(progressBean: WgsUpgradeProgressBean) {
        // Matched against exact strings; any other status leaves every step as it was. "AVAILABLE"
        // only sets the second step back to the in-progress icon with the available text.
        when (progressBean.status) {
            "FAIL" -> {
                // 失败.
                stepView2.setData(com.telririo.commonlibrary.R.drawable.sample_recheck_3x,
                    resources.getString(com.telririo.commonlibrary.R.string.sample_status_10),
                    context.getString(R.string.wgs_upgrade_fail_content)
                )
                // Only the failure branch applies the retest title color; the other branches do
                // not call it.
                stepView2.setRetestTitleColor()
            }
            "PENDING" -> {
                // 等待中.
                stepView2.setData(com.telririo.commonlibrary.R.drawable.sample_waiting_3x,
                    context.getString(com.telririo.commonlibrary.R.string.sample_quality)
                )
                stepView2.setTitleColor(false)

                // Only this branch gives the first step the pending text. No other branch resets
                // it, so it stays after a later status.
                stepView1.setData(com.telririo.commonlibrary.R.drawable.sample_done_3x, resources.getString(com.telririo.commonlibrary.R.string.sample_status_8),
                    context.getString(R.string.wgs_upgrade_pending_content))
            }
            "AVAILABLE" -> {
                // 可用.
                stepView2.setData(com.telririo.commonlibrary.R.drawable.sample_process_3x, resources.getString(com.telririo.commonlibrary.R.string.sample_status_9), context.getString(R.string.wgs_upgrade_available_content))
            }
        }
    }

}
