/*
 * Fills one row of the task list with the task's title, a description, an optional point chip and
 * a status button. The button's enabled state and rounded fill colour come from the task data. The
 * description is chosen by task and status: a successful daily-steps task shows today's cached
 * step count with a tappable update link, a successful daily survey shows a fixed string, and
 * every other row shows the server description. Tapping the update link reports back through the
 * TaskClickListener given to the constructor.
 */
package com.telririo.future.main.mvp.task

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.future.main.R
import com.telririo.future.main.bean.TaskListBean

/**
 * The listener is used only by the update link inside the step description; row clicks are wired
 * separately through the holder.
 */
class TaskAdapter(private val taskClickListener: TaskView.TaskClickListener):BaseRecyclerAdapter<TaskListBean.ListBean, BaseWrappedViewHolder>() {

    override fun getLayoutId(): Int = R.layout.item_task

    override fun convert(holder: BaseWrappedViewHolder, data: TaskListBean.ListBean) {
        // Only the first row (adapterPosition 0) hides its top divider, so the list does not begin
        // with a line.
        holder.setVisible(R.id.line_top,holder.adapterPosition != 0)
        holder.setText(R.id.tv_task_name,data.taskTitle?:"")
        // TextUtils.equals accepts nulls, so a null taskId or status never matches and the row
        // falls through to the plain description.
        if (TextUtils.equals("UPLOAD_DAILY_STEPS",data.taskId) && TextUtils.equals("success",data.status)){
            val tvDesc  = holder.getView<TextView>(R.id.tv_desc)
            tvDesc.text = getTodayStepDesc(holder.context,data.isButtonDisabled)
            // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan set in
            // getTodayStepDesc.
            tvDesc.movementMethod = LinkMovementMethod.getInstance()
        }else if (TextUtils.equals("USE_DAILY_SURVEY",data.taskId) && TextUtils.equals("success",data.status)){
            holder.setText(R.id.tv_desc,holder.context.getString(R.string.daily_survey_success))
        }else{
            holder.setText(R.id.tv_desc,data.taskDesc?:"")
        }
        // The chip and its icon show only when point is non-null and non-empty. The chip text is
        // set anyway: "10" gives "+10", and null gives just "+".
        holder.setVisible(R.id.tv_chip,data.point?.isNotEmpty()?:false)
        holder.setVisible(R.id.iv_chip,data.point?.isNotEmpty()?:false)
        holder.setText(R.id.tv_chip,"+${data.point?:""}")
        holder.setText(R.id.tv_task_status,data.buttonText?:"")
        val tvStatus = holder.getView<View>(R.id.tv_task_status)
        // Disabling the button view still lets it be drawn with the fill colour set below.
        tvStatus.isEnabled = !data.isButtonDisabled
        //背景颜色
        val background =  GradientDrawable()
        // 设置圆角
        background.cornerRadius = DensityUtil.dip2px(holder.context,50f).toFloat()
        // A null buttonColor falls back to the default hex colour. Any non-null value must be a
        // string Color.parseColor accepts, such as "#RRGGBB".
        background.setColor(Color.parseColor(data.buttonColor?:"#5F58DB"))
        background.shape = GradientDrawable.RECTANGLE
        tvStatus.background = background
        // Each bind re-registers the item click on the holder, so recycled rows keep a working
        // click.
        holder.setOnItemClickListener()
    }

    /**
     * Builds the step description from two cached values, a count and a timestamp. It then turns
     * the update word inside that text into a grey, underlined link.
     */
    private fun getTodayStepDesc(context:Context,isButtonDisabled:Boolean):SpannableString{

        val stepCount = getStepCacheToInt(context,"stepTodayCount")

        val stepDate = getStepCacheToLong(context, "stepTime")

        // A stale count is shown as 0. For example, a cached -1, or a valid count whose stored
        // time fails isSameDate, displays 0, while 8500 from today is passed through
        // MathUitl.transformNum.
        val stepStr = context.resources.getString(R.string.today_step_desc,MathUitl.transformNum(if (stepCount < 0 || !isSameDate(stepDate)) 0 else stepCount))

        val spanableText = SpannableString(stepStr)

        val tvText = context.getString(com.telririo.commonlibrary.R.string.update)
        // The span covers exactly the first occurrence of the update string inside the formatted
        // text.
        val mIndex = stepStr.indexOf(tvText)

        spanableText.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                // When the button is disabled the link keeps its styling, but taps do nothing.
                if (isButtonDisabled) return
                taskClickListener.stepClick(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(com.telririo.commonlibrary.R.color.color_grey_2)
                ds.isUnderlineText = true
            }
        },mIndex, mIndex + tvText .length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spanableText
    }
}
