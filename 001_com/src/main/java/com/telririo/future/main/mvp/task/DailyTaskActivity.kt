/*
 * Shows the user's daily tasks grouped by category, their chip balance (the cached user's
 * checkinPoint) and up to six products that can be exchanged for chips. On creation it checks a
 * per-user opt-in flag and, if it is unset, sends the user to OpenTaskActivity and closes itself.
 * initView wires the views, the scroll-driven title bar and the exchange grid, and initData builds
 * the presenter and fires three requests. Every presenter result comes back through updateData,
 * which branches on the bean type. A step upload or an activity result can grant chips: the award
 * is added to the cached balance with an animation and isFinishTask is set, so the next task-list
 * rebuild shows the completion dialog once. The shared UserConstant.isEnterExchange flag is set
 * before opening exchange screens, so onResume rereads the balance when the user returns.
 */
package com.telririo.future.main.mvp.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.itemdecoration.ExchangeItemDecoration
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.UpdateStepLogsBean
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.PermissionUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.calendar.CalendarReminderUtil
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.bean.TaskListBean
import com.telririo.future.main.dagger.MainModel
import com.telririo.future.main.event.DailyTaskFinishEvent
import com.telririo.future.main.mvp.task.hpv.HpvTaskActivity
import com.telririo.future.main.widgets.RandomTextView
import com.telririo.user.UserConstant
import com.telririo.user.adapter.ExchangeByChipAdapter
import com.telririo.user.bean.ProductListBean
import com.telririo.user.bean.UserChanceBean
import com.telririo.user.event.StepServiceEvent
import com.telririo.user.mvp.integral.ExchangeActivity
import com.telririo.user.mvp.integral.IntegralActivity
import com.telririo.user.mvp.integral.detail.ProductDetailActivity
import com.telririo.user.widgets.ExchangeChipHeadView

import kotlin.math.min

import org.greenrobot.eventbus.EventBus

class DailyTaskActivity : BaseActivity<BaseBean, TaskPresenter>(), View.OnClickListener, TaskView.TaskClickListener {


    /**
     * Holds the activity itself, so the anonymous listener objects below can reach it where `this`
     * would mean the listener.
     */
    private val mContext = this

    private var titleTv: TextView? = null
    private var flowTv: TextView? = null
    /**
     * The balance is set in two ways. With scrollAnim false plus text it updates plainly
     * (initView, onResume). With scrollAnim true, text, setOffsetType(1) and start() it animates
     * (setChipVallue).
     */
    private lateinit var tvChipValue: RandomTextView
    private lateinit var scrollView: NestedScrollView
    private lateinit var llTitle: LinearLayout
    private lateinit var ivTaskBack: ImageView
    private lateinit var lineTitle: View
    private lateinit var tvExchangeMall: TextView
    private lateinit var tvExchangeGift: TextView
    private lateinit var tvMoreExchange: TextView
    private lateinit var rvExchange: SuperRecyclerView
    private lateinit var llTask: LinearLayout
    private var adapter: ExchangeByChipAdapter? = null


    // 是否刚完成任务并获得奖励
    private var isFinishTask = false
    // 任务列表数据
    private var taskBean: TaskListBean.RsmBean? = null
    // 兑换列表的头部
    private lateinit var exchangeHeadView: ExchangeChipHeadView

    /**
     * Rebuilt from scratch on every task-list response. mutableMapOf keeps insertion order, so
     * categories appear in the order their first task appears in taskLists.
     */
    private val taskMap = mutableMapOf<String, ArrayList<TaskListBean.ListBean>>()


    /**
     * The empty layout is required because showError reconfigures mEmptyLayout.
     */
    override fun isNeedEmptyLayout(): Boolean = true
    override fun isNeedHeadLayout(): Boolean = false
    override fun getContentLayout(): Int = R.layout.activity_daily_task
    override fun isStatusBarTextDark(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is read only when checkLoginIfNotExit returns true. Its key joins
        // "openDailyTask" with the uid, and a missing value counts as false.
        if (checkLoginIfNotExit()) {
            val openDailyTask = SharedPreferencesUtil.getParam(this, "openDailyTask${UserManager.getInstance().userInfo.uid}", false) as Boolean
            if (!openDailyTask) {
                OpenTaskActivity.goToOpenTask(this)
                // finish is posted to the main looper instead of called inline, so it runs after
                // onCreate has returned. It still goes through the overridden finish below.
                Handler(Looper.getMainLooper()).post {
                    finish()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here, so only the first resume after visiting an exchange or
        // product screen refreshes the balance. The refresh uses no animation and falls back to 0
        // when there is no user info.
        if (UserConstant.isEnterExchange) {
            UserConstant.isEnterExchange = false
            tvChipValue.scrollAnim = false
            val userInfo = UserManager.getInstance().userInfo
            tvChipValue.text = "${userInfo?.checkinPoint ?: 0}"
        }
    }

    override fun initView() {
        titleTv = findViewById(R.id.tv_title)
        flowTv = findViewById(R.id.tv_flow)
        tvChipValue = findViewById(R.id.tv_chip_value)
        scrollView = findViewById(R.id.scroll_view)
        llTitle = findViewById(R.id.ll_title)
        ivTaskBack = findViewById(R.id.iv_task_back)
        lineTitle = findViewById(R.id.line_title)
        tvExchangeMall = findViewById(R.id.tv_exchange_mall)
        tvExchangeGift = findViewById(R.id.tv_exchange_gift)
        tvMoreExchange = findViewById(R.id.tv_more_exchange)
        rvExchange = findViewById(R.id.rv_exchange)
        llTask = findViewById(R.id.ll_task)

        // Switches the title bar between two styles at a 140dp threshold. Above it: white bar,
        // dark back icon, plain 16sp flow label, title text, divider, and dark status-bar text. At
        // or below it: transparent bar, white icon, pill-shaped 14sp flow label, and no title.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = DensityUtil.dip2px(mContext, 140f)
            // The comparison is strict, so scrollY exactly equal to the threshold keeps the
            // transparent style.
            if (scrollY > height) {
                llTitle.setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
                ivTaskBack.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back)
                flowTv?.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black))
                flowTv?.setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.transparent))
                flowTv?.textSize = 16f
                flowTv?.setPadding(DensityUtil.dip2px(mContext, 15f), DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 15f), DensityUtil.dip2px(mContext, 10f))
                titleTv?.text = resources.getString(R.string.daily_task_title)
                lineTitle.visibility = View.VISIBLE
                StatusBarUtil.setFullScreenStatusBarTextColor(this, true)
            } else {
                llTitle.setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.transparent))
                ivTaskBack.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white)
                flowTv?.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
                flowTv?.setBackgroundResource(R.drawable.shape_task_flow_bg)
                flowTv?.textSize = 14f
                flowTv?.setPadding(DensityUtil.dip2px(mContext, 12f), DensityUtil.dip2px(mContext, 4f), DensityUtil.dip2px(mContext, 8f), DensityUtil.dip2px(mContext, 4f))
                titleTv?.text = ""
                lineTitle.visibility = View.INVISIBLE
                StatusBarUtil.setFullScreenStatusBarTextColor(this, false)
            }
        })

        // Initial balance comes from the cached user info, or 0 when it is null.
        val userInfo = UserManager.getInstance().userInfo
        val chipValue = userInfo?.checkinPoint ?: 0
        tvChipValue.scrollAnim = false
        tvChipValue.text = "$chipValue"

        tvExchangeMall.setOnClickListener(this)
        tvExchangeGift.setOnClickListener(this)
        tvMoreExchange.setOnClickListener(this)
        ivTaskBack.setOnClickListener(this)
        flowTv?.setOnClickListener(this)

        StatusBarUtil.setStatusPadding(llTitle)

        // The header is created once here. It is attached to the grid only when the first product
        // list arrives in updateData.
        exchangeHeadView = ExchangeChipHeadView(this)
        exchangeHeadView.showChip(false)

        rvExchange.layoutManager = GridLayoutManager(this, 2)
        rvExchange.addItemDecoration(ExchangeItemDecoration(5))
        // Each cell is half of the screen width minus 35dp. For example, on a 1080px screen at
        // density 3, 35dp is 105px, so (1080 − 105) / 2 = 487px after integer division.
        val itemWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 35f)) / 2
        adapter = ExchangeByChipAdapter(itemWidth)
        // Tapping an item and tapping one of its children do the same thing: open product detail
        // in "checkin_point" mode. Both set isEnterExchange, so onResume refreshes the balance
        // afterwards.
        adapter?.setOnItemClickListener(object : BaseRecyclerAdapter.SimpleItemClickListener() {
            override fun onItemClick(position: Int, view: View) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return
                }
                // position indexes adapter.data directly and is cast to ProductBean. The grid's
                // header view does not shift this index here.
                val bean = adapter!!.data[position] as ProductListBean.ProductBean
                UserConstant.isEnterExchange = true
                ProductDetailActivity.gotoProductDetail(mContext, bean.id, "checkin_point")
            }

            override fun onItemChildClick(position: Int, view: View, itemPosition: Int) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return
                }
                val bean = adapter!!.data[position] as ProductListBean.ProductBean
                UserConstant.isEnterExchange = true
                ProductDetailActivity.gotoProductDetail(mContext, bean.id, "checkin_point")
            }
        })
        rvExchange.adapter = adapter
    }

    override fun initData() {
        // The presenter is created here rather than in initView, so listeners that call mPresenter
        // before initData find it null and do nothing. Each of the three responses is handled by
        // its own branch in updateData.
        mPresenter = TaskPresenter(this, MainModel(MainPageApplication.getComponent().repositoryManager))
        mPresenter?.getTaskList(true)
        mPresenter?.getProductList("checkin_point")
        mPresenter?.getUserChance()
    }

    override fun onClick(v: View) {
        // The double-click guard covers every button, including back.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v.id) {
            // All three exchange entries open the same screen with argument 0 and set the flag
            // that onResume checks.
            R.id.tv_exchange_mall,
            R.id.tv_exchange_gift,
            R.id.tv_more_exchange -> {
                UserConstant.isEnterExchange = true
                ExchangeActivity.gotoExchangeActivity(this, 0)
            }

            R.id.tv_flow -> {
                IntegralActivity.gotoIntegral(this, 0)
            }

            R.id.iv_task_back -> {
                finish()
            }
        }
    }

    override fun finish() {
        // When this is the only live activity (count at most 1), the main activity is started
        // before closing. This applies to every finish call, including the one posted from
        // onCreate.
        if (BaseApplication.getInstance().aliveActivities <= 1) {
            IntentUtil.gotoMainActivity(this)
        }
        super.finish()
    }

    /**
     * If activity-recognition permission is needed, it is requested first. On success, the cached
     * service switch is re-broadcast and steps are uploaded. On denial, a dialog offering the
     * settings page is shown. Without the need for permission, steps upload directly.
     */
    override fun stepClick(isTodayFirst: Boolean) {
        if (PermissionUtil.isNeedRecognition(this)) {
            PermissionUtil.requestRecognition(object : PermissionUtil.RequestPermissionCallBack {
                override fun onRequestPermissionSuccess() {
                    val serviceSwitch = getStepCacheToInt(this@DailyTaskActivity, "serviceSwitch${UserManager.getInstance().userInfo.uid}")
                    // The event carries true only when the cached switch is exactly 1; any other
                    // value, including -1, sends false.
                    EventBus.getDefault().post(StepServiceEvent(serviceSwitch == 1))
                    // 更新步数
                    updateStepLog()
                }

                override fun onRequestPermissionFailure() {
                    PermissionUtil.showOpenPermissionSettingDialog(this@DailyTaskActivity,
                        getString(com.telririo.commonlibrary.R.string.permission_recognition_deny),
                        getString(com.telririo.commonlibrary.R.string.permission_recognition_title)
                    )
                }

            }, this)
        } else {
            updateStepLog()
        }
    }

    private fun updateStepLog() {
        // 判断是否开启了步数服务
        val serviceSwitch = getStepCacheToInt(this@DailyTaskActivity, "serviceSwitch${UserManager.getInstance().userInfo.uid}")
        // Uploads directly when the switch has been set (not -1) and either the step source is not
        // "accelerator" or the switch is on. Traced cases: -1 always shows the dialog;
        // "accelerator" with 0 shows the dialog; "system" with 0 uploads.
        if (serviceSwitch != -1 && (!TextUtils.equals(StepUtil.sStepSource, "accelerator") || serviceSwitch == 1)) {
            mPresenter?.updateStepLogs(uploadStep(this))
        } else {
            val stepDialog = StepDialog(this)
            val title = resources.getString(R.string.step_dialog_title)
            val content = resources.getString(R.string.step_dialog_content)
            stepDialog.setTitleContent(title, content)
            stepDialog.setOnListener {
                // Turning the service on stores 1 in the "stepFile" preferences, notifies
                // listeners and uploads.
                SharedPreferencesUtil.setParam(this, "serviceSwitch${UserManager.getInstance().userInfo.uid}", 1, "stepFile")
                EventBus.getDefault().post(StepServiceEvent(true))
                mPresenter?.updateStepLogs(uploadStep(this))
                stepDialog.dismiss()
            }
            stepDialog.setOffListener {
                // Turning it off stores 0. Steps are still uploaded, but only when the source is
                // "system".
                SharedPreferencesUtil.setParam(this, "serviceSwitch${UserManager.getInstance().userInfo.uid}", 0, "stepFile")
                EventBus.getDefault().post(StepServiceEvent(false))
                if (TextUtils.equals(StepUtil.sStepSource, "system")) {
                    mPresenter?.updateStepLogs(uploadStep(this))
                }
                stepDialog.dismiss()
            }
            stepDialog.show()
        }
    }

    override fun goUrlClick(urlAction: String) {
        // Everything after the first colon is used as the address, so "survey:abc" gives "abc".
        // With no colon, indexOf returns -1 and substring(0) keeps the whole string.
        var index = urlAction.indexOf(":")
        val url = urlAction.substring(index + 1)
        IntentUtil.gotoRiskSurvey(this, url, "")
    }

    override fun uploadHPVClick(bean: TaskListBean.ListBean) {
        // Passes the task's id and current status to the HPV screen.
        HpvTaskActivity.gotoHPVActivity(this, bean.taskId, bean.status)
    }

    override fun updateData(bean: BaseBean) {
        if (bean is TaskListBean) {
            // A null rsm returns from updateData at once, leaving the current task views
            // untouched.
            taskBean = bean.rsm ?: return
            // Both the map and the container are cleared first, so repeated loads do not duplicate
            // categories.
            taskMap.clear()
            llTask.removeAllViews()
            taskBean?.taskLists?.forEach {
                if (taskMap[it.categoryTitle] == null) {
                    taskMap[it.categoryTitle] = arrayListOf()
                }
                taskMap[it.categoryTitle]?.add(it)
                // Each task's point is overwritten by every taskAwards entry with the same taskId,
                // so the last match wins. A task with no match keeps its own point.
                taskBean?.taskAwards?.forEach { awards ->
                    if (TextUtils.equals(it.taskId, awards.taskId)) {
                        it.point = awards.point
                    }
                }
            }
            taskMap.entries.forEach {
                val taskView = TaskView(mContext, null, 0, this)
                taskView.setTitleAndList(it.key, it.value)
                // Only the category whose title equals DAILY_TASK gets series data, reminder
                // cancellation and the completion dialog.
                if (TextUtils.equals(it.key, DAILY_TASK)) {
                    // A null result means every task in the category has status "success".
                    val firstUnfinish = it.value.firstOrNull {
                        !TextUtils.equals(it.status, "success")
                    }
                    // A missing or non-numeric taskSeriesN gives 0.
                    val n = taskBean?.userConfig?.taskSeriesN?.toIntOrNull() ?: 0
                    taskView.setSeriesData(n, taskBean?.taskSeriesAwards ?: listOf(), firstUnfinish == null)
                    if(firstUnfinish == null) {
                        // 已经完成任务，则取消当日的提醒(提醒可以取消，不报错)
                        cancelTodayCalendarReminder()
                        // Runs on every reload while all daily tasks stay finished, so the event
                        // is posted each time.
                        EventBus.getDefault().post(DailyTaskFinishEvent())
                    }
                    // The dialog needs both a fresh award in this session and a fully finished
                    // category. The flag is then reset, so later reloads stay silent. If no daily
                    // category exists, the flag remains set.
                    if (isFinishTask && firstUnfinish == null) {
                        taskView.showAlertDialog()
                    }
                    isFinishTask = false
                }
                llTask.addView(taskView)
            }
            setShowData(true)
        }
        if (bean is ProductListBean) {
            // The header container's child count stops the header from being added again on later
            // product loads.
            if (rvExchange.headerContainer.childCount == 0) {
                rvExchange.addHeaderView(exchangeHeadView)
            }
            val list = bean.rsm
            adapter?.clear()
            val maxSize = 6
            // Shows at most six products: a list of 10 shows the first 6, and a list of 4 shows
            // all 4.
            val exchangeList = list.subList(0, min(list.size, maxSize))
            adapter?.addData(exchangeList)
        }
        if (bean is UpdateStepLogsBean) {
            val notifyMessage = bean.rsm.notifyMessage
            // An empty or null message list means no new award. Only the first TaskView in the
            // container is refreshed, and a success toast is shown.
            if (notifyMessage == null || notifyMessage.isEmpty()) {
                //设置步数任务完成
                for (i in 0 until llTask.childCount) {
                    val view = llTask.getChildAt(i)
                    if (view is TaskView) {
                        view.refresh()
                        break
                    }
                }
                ToastUtils.showOkToast(getString(R.string.update_step_success))
            } else {
                // Awards are summed with non-numeric points counted as 0, so "20", "abc" and "5"
                // give 25. The sum then goes to finishTask, and the task list is reloaded.
                var totalCount = 0
                notifyMessage.forEach {
                    totalCount += it.point.toIntOrNull() ?: 0
                }
                finishTask(totalCount)
                mPresenter?.getTaskList()
            }
            // 清空步数
            StepDbController.getInstance().deleteAll()
        }
        if (bean is UserChanceBean) {
            // The lucky-draw entry on the header appears only when the rule supplies
            // useCheckinPoint.
            val useCheckinPoint = bean.rsm?.checkinRule?.useCheckinPoint
            if (useCheckinPoint != null) {
                exchangeHeadView.showLuckDraw("$useCheckinPoint")
            }
        }
    }

    private fun finishTask(chipAward: Int) {
        // Zero or negative awards return early: no toast, no balance change, and isFinishTask
        // keeps its value.
        if (chipAward <= 0) return
        showAwardToast(chipAward)
        // Adds the award to the cached user's balance, so later reads in onResume and initView see
        // it.
        UserManager.getInstance().userInfo!!.checkinPoint = UserManager.getInstance().userInfo!!.checkinPoint + chipAward
        setChipVallue(UserManager.getInstance().userInfo!!.checkinPoint)
        isFinishTask = true
    }

    private fun showAwardToast(chipAward: Int) {
        // Builds a centered long toast from a custom layout. The number is formatted by
        // MathUitl.transformNum and drawn with a 4dp yellow shadow.
        val application = BaseApplication.getInstance()
        val toast = Toast(application)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        val contentView = View.inflate(application, R.layout.view_task_toast, null)
        val tvChipAward = contentView.findViewById<TextView>(R.id.tv_chip_award)
        tvChipAward.text = MathUitl.transformNum(chipAward)
        val yellowColor = application.resources.getColor(com.telririo.commonlibrary.R.color.color_yellow)
        tvChipAward.setShadowLayer(DensityUtil.dip2px(application, 4f).toFloat(), 0f, 0f, yellowColor)
        toast.view = contentView
        toast.show()
    }

    private fun setChipVallue(chipValue: Int) {
        tvChipValue.scrollAnim = true
        tvChipValue.text = "$chipValue"
        tvChipValue.setOffsetType(1)
        tvChipValue.start()
    }

    /**
     * Accepts results from both REQUEST_CODE (100) and 1000, but only when the result is
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "geneChip" extra is parsed as an int, and a missing or non-numeric value gives 0.
        // With 0, finishTask does nothing but the task list is still reloaded.
        if ((requestCode == REQUEST_CODE || requestCode == 1000) && resultCode == Activity.RESULT_OK) {
            val geneAward = data?.getStringExtra("geneChip")
            val chipAward = if (geneAward == null) 0 else geneAward.toIntOrNull() ?: 0
            finishTask(chipAward)
            mPresenter?.getTaskList(true)
        }
    }

    private fun cancelTodayCalendarReminder() {
        // Deletes reminder events titled CALENDAR_NAME that are not marked deleted and lie
        // strictly inside the DateUtil.getStartTime() to getEndTime() window. A null or empty
        // query deletes nothing.
        val eventList = CalendarReminderUtil.queryAccountEventByTitle(this, CalendarReminderUtil.CALENDAR_NAME)
        if (eventList == null || eventList.isEmpty()) {
            return
        }
        val now = System.currentTimeMillis()
        val list = eventList.filter { it ->
            return@filter CalendarReminderUtil.CALENDAR_NAME == it.title && it.deleted == 0 && DateUtil.getStartTime() < it.start && DateUtil.getEndTime() > it.end
        }
        if(list.isNotEmpty()) {
            list.forEach {
                CalendarReminderUtil.deleteCalendarEvent(this, it.id)
            }
        }
    }

    override fun showError(errorMsg: String?, listener: EmptyLayout.OnRetryListener?) {
        // After the base error display, the retry button is relabelled, and pressing it opens
        // OpenTaskActivity instead of retrying the request.
        super.showError(errorMsg, listener)
        mEmptyLayout?.setRetryText(getString(com.telririo.user.R.string.open_daily_task))
        mEmptyLayout?.setOnRetryListener {
            OpenTaskActivity.goToOpenTask(this)
        }
    }

    companion object {

        /**
         * One of the two request codes onActivityResult accepts for task rewards.
         */
        const val REQUEST_CODE = 100


        /**
         * Compared exactly against each task's categoryTitle from the response.
         */
        const val DAILY_TASK = "每日任务"

        @JvmStatic
        fun goToDailyTask(context: Context) {
            val intent = Intent(context, DailyTaskActivity::class.java)
            context.startActivity(intent)
        }
    }






}
