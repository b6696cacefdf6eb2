/*
 * Builds a series-task card from an inflated layout holding a title, a TaskSeriesProgressView and
 * a status strip. setData takes the target day count from the last entry's days and shows it in
 * the title. It then styles the status strip by the finish flag and passes finishDay, that target
 * and the list to the progress view. The status background is one GradientDrawable created once
 * and recoloured on each call.
 */
package com.telririo.future.main.mvp.task

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.main.R
import com.telririo.future.main.bean.TaskListBean

/**
 * 连续任务
 */
class TaskSeriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val titleTv: TextView

    private val progressView: TaskSeriesProgressView

    private val statusTv: TextView

    private val statusBg: View

    private val statusDrawable: GradientDrawable

    init {
        LayoutInflater.from(context).inflate(R.layout.view_task_series, this)
        titleTv = findViewById(R.id.tv_task_series_title)
        progressView = findViewById(R.id.task_series_progress)
        statusTv = findViewById(R.id.tv_task_series_status)
        statusBg = findViewById(R.id.bg_task_series_status)
        statusDrawable = GradientDrawable()
        val radii = DensityUtil.dip2px(context, 8F).toFloat()
        // The radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the bottom corners are rounded, by 8dp.
        statusDrawable.cornerRadii = floatArrayOf(0F, 0F, 0F, 0F, radii, radii, radii, radii)
        statusDrawable.shape = GradientDrawable.RECTANGLE
        statusBg.background = statusDrawable
    }

    fun setData(
        finishDay: Int,
        seriesList: List<TaskListBean.TaskSeriesAwardsBean>?,
        isFinish: Boolean = false
    ) {
        // The target comes from the last entry, so the list is expected in ascending days. A null
        // or empty list, or a non-numeric days value, gives 0.
        val max = seriesList?.lastOrNull()?.days?.toIntOrNull() ?: 0
        titleTv.text = context.getString(R.string.task_series, max)

        // Both branches set the colour, icon, text and text colour, so a repeated setData call
        // fully replaces the earlier status look.
        if (isFinish) {
            statusDrawable.setColor(resources.getColor(com.telririo.commonlibrary.R.color.color_purple))
            statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_series_done, 0, 0, 0)
            // The string resource is formatted with finishDay and then parsed as HTML, so markup
            // inside it is rendered as styled text.
            statusTv.text = Html.fromHtml(context.getString(R.string.task_series_done, finishDay))
            statusTv.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        } else {
            // Clears any done icon left by an earlier call on the same view.
            statusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            statusDrawable.setColor(resources.getColor(com.telririo.commonlibrary.R.color.task_grey))
            statusTv.text = Html.fromHtml(context.getString(R.string.task_series_undone, finishDay))
            statusTv.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_1))
        }
        // Passing max as maxDay puts the last milestone at the right end of the track, where it is
        // clamped so its circle stays inside the view.
        progressView.setSeriesList(finishDay, max, seriesList)
    }
}
