/*
 * Shows a titled list of tasks, sends taps on each item's button action to a TaskClickListener,
 * and manages a daily calendar reminder. setTitleAndList fills the list. setSeriesData adds a
 * series footer once, reads whether a reminder already exists, and wires the open and cancel
 * buttons. hasAlert is the shared state: openAlert, the cancel handler and showAlertDialog read
 * it, and alertStatusChanged mirrors it into the button text and the cancel button's visibility.
 * Every calendar change asks for permission first, and the permission callbacks update hasAlert.
 */
package com.telririo.future.main.mvp.task

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.PermissionUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.calendar.CalendarReminderUtil
import com.telririo.future.main.R
import com.telririo.future.main.bean.TaskListBean

class TaskView : ConstraintLayout {
    /**
     * Only setSeriesData and the permission callbacks change this, so before setSeriesData runs,
     * showAlertDialog treats it as no reminder.
     */
    var hasAlert: Boolean = false

    private val titleTv: TextView
    private val openAlertTv: TextView
    private val cancelAlertTv: TextView
    private val taskListRv: SuperRecyclerView
    /**
     * Null until the first setSeriesData call.
     */
    private var seriesView: TaskSeriesView? = null

    private val taskAdapter: TaskAdapter

    constructor(context: Context, taskClickListener: TaskClickListener) : this(context, null, taskClickListener)
    constructor(context: Context, attributeSet: AttributeSet?, taskClickListener: TaskClickListener) : this(context, attributeSet, 0, taskClickListener)
    constructor(
        context: Context, attributeSet: AttributeSet?, defStyle: Int, taskClickListener: TaskClickListener
    ) : super(context, attributeSet, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_task_list, this)
        titleTv = findViewById(R.id.tv_task_title)
        openAlertTv = findViewById(R.id.tv_open_alert)
        cancelAlertTv = findViewById(R.id.tv_cancel_alert)
        taskListRv = findViewById(R.id.rv_task_list)
        taskListRv.layoutManager = LinearLayoutManager(context)
        taskAdapter = TaskAdapter(taskClickListener)
        taskAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.SimpleItemClickListener() {
            override fun onItemClick(position: Int, view: View) {
                // Ignores rapid repeated taps so one action is not fired twice.
                if (NoDoubleClickUtils.isDoubleClick()) return

                val listBean = taskAdapter.getData()[position]
                listBean?.run {
                    // Tapping a completed item, or an item whose button is disabled, does nothing.
                    if (TextUtils.equals(status, "success") || isButtonDisabled()) {
                        return@run
                    }

                    when {
                        // The steps and HPV actions must match exactly, URL actions match by
                        // prefix, and anything else falls through to the warning.
                        TextUtils.equals(buttonAction, "@upload_steps") -> {
                            taskClickListener.stepClick(true)
                        }
                        TextUtils.equals(buttonAction, "@go_hpv_upload") -> {
                            taskClickListener.uploadHPVClick(this)
                        }
                        buttonAction.startsWith("@go_url") -> {
                            // The listener gets the full action string, including the @go_url
                            // prefix, not just the part after it.
                            taskClickListener.goUrlClick(buttonAction)
                        }
                        else -> {
                            // An action this view does not recognise is reported as the app
                            // version being too low.
                            ToastUtils.showWarnToast(resources.getString(com.telririo.commonlibrary.R.string.app_version_too_low))
                        }
                    }
                }
            }
        })
        taskListRv.adapter = taskAdapter
    }

    fun setTitleAndList(title: String, list: List<TaskListBean.ListBean>) {
        titleTv.text = title
        // Clears the list before adding, so it replaces the contents instead of appending: calling
        // twice with the same list shows it once.
        taskAdapter.data.clear()
        taskAdapter.addData(list)
    }

    fun setSeriesData(
            finishDay: Int,
            seriesList: List<TaskListBean.TaskSeriesAwardsBean>,
            isFinish: Boolean = false
    ) {
        // The footer is created and attached only on the first call, and later calls update that
        // same view instead of stacking footers.
        if (seriesView == null) {
            val view = TaskSeriesView(context)
            seriesView = view
            taskListRv.addFooterView(view)
        }
        seriesView?.setData(finishDay, seriesList, isFinish)

        // Reads the reminder state from the calendar on every call, so hasAlert picks up reminders
        // added or removed outside this view.
        hasAlert = CalendarReminderUtil.queryCalendarReminderExist(context as Activity, isFinish)
        openAlertTv.visibility = View.VISIBLE
        alertStatusChanged(hasAlert)
        // setOnClickListener replaces any earlier listener, so both buttons use the isFinish from
        // the latest setSeriesData call.
        openAlertTv.setOnClickListener {
            openAlert(isFinish)
        }
        cancelAlertTv.setOnClickListener {
            // If no reminder is recorded, a cancel tap does nothing.
            if (hasAlert) {
                PermissionUtil.requestCalendar(object : PermissionUtil.RequestPermissionCallBack {
                    override fun onRequestPermissionSuccess() {
                        // 删除日历事件
                        if (CalendarReminderUtil.cancelCalendarReminder(BaseApplication.getInstance())) {
                            hasAlert = false // 是否有设置过提醒
                            alertStatusChanged(hasAlert)
                            ToastUtils.showOkToast(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.cancel_suc))
                        } else {
                            ToastUtils.showOkToast(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.cancel_fail))
                        }
                    }

                    override fun onRequestPermissionFailure() {
                        PermissionUtil.showOpenPermissionSettingDialog(context as Activity, BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.permission_calendar_deny))
                    }
                }, (context as FragmentActivity))
            }
        }
    }

    interface TaskClickListener {
        fun stepClick(isTodayFirst: Boolean)
        fun uploadHPVClick(bean: TaskListBean.ListBean)
        fun goUrlClick(urlAction: String)
    }

    fun refresh() {
        taskAdapter?.notifyDataSetChanged()
    }

    /**
     * 显示设置提醒提示框
     */
    fun showAlertDialog() {
        // Skips the prompt if a reminder already exists or the prompt was shown before.
        if (hasAlert) return
        if (isShowDialog()) return

        // The flag is stored before the delay, so a second call stops at isShowDialog and only one
        // prompt is queued.
        SharedPreferencesUtil.setParam(context, "show_daily_alert", true)

        // After 2000 ms on the main thread, the activity is checked again, since it may have
        // finished or been destroyed during the wait.
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = context as? Activity
            if (activity == null || activity.isFinishing || activity.isDestroyed) return@postDelayed
            val dialog = StandardDialog(context)
            dialog.setMessage(resources.getString(R.string.daily_alert_dialog_msg))
            dialog.setConfirmMessage(resources.getString(R.string.open_alert))
            dialog.setConfirmClickListener {
                // This prompt always requests the reminder with isFinish true, whatever
                // setSeriesData was given.
                openAlert(true)
                dialog.dismiss()
            }
            dialog.show()
        }, 2000)
    }

    /**
     * 是否显示过弹窗
     */
    private fun isShowDialog(): Boolean {
        // A missing or non-Boolean stored value counts as not shown.
        return SharedPreferencesUtil.getParam(context, "show_daily_alert", false) as? Boolean
                ?: false
    }

    /**
     * 设置提醒
     */
    private fun openAlert(isFinish: Boolean) {
        // Stops a second reminder from being added while one is recorded.
        if (hasAlert) return

        PermissionUtil.requestCalendar(object : PermissionUtil.RequestPermissionCallBack {
            override fun onRequestPermissionSuccess() {
                // 增加日历提醒
                when (CalendarReminderUtil.openCalendarReminderAWeek(BaseApplication.getInstance(), isFinish)) {
                    -1 -> {
                        hasAlert = false // 是否有设置过提醒
                        alertStatusChanged(hasAlert)
                        ToastUtils.showWarnToast(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.open_calendar_remind_fail))
                    }
                    0 -> {
                        hasAlert = true // 是否有设置过提醒
                        alertStatusChanged(hasAlert)
                        ToastUtils.showOkToast(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.open_calendar_remind))
                    }
                }
            }

            override fun onRequestPermissionFailure() {
                PermissionUtil.showOpenPermissionSettingDialog(context as Activity, BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.permission_calendar_deny))
            }
        }, (context as FragmentActivity))
    }

    /**
     * The parameter hides the field of the same name, and callers pass that field. With true the
     * open button shows the enabled text and cancel appears; with false, cancel is hidden.
     */
    private fun alertStatusChanged(hasAlert: Boolean) {
        if (hasAlert) {
            cancelAlertTv.visibility = View.VISIBLE
            openAlertTv.text = resources.getString(R.string.alert_enabled)
        } else {
            cancelAlertTv.visibility = View.GONE
            openAlertTv.text = resources.getString(R.string.open_alert)
        }
    }
}
