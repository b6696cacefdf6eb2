/*
 * A form screen that collects a time, a kind, a color, a duration and a remark, then submits them
 * through IntestineVM as a new intestine log or as an update to an existing one. initView builds
 * the toolbar and two horizontal pickers, and initData chooses add or update mode from the "logId"
 * extra and pre-fills the fields. Each selection goes through a setter that stores the choice in a
 * cur* field, refreshes the views and recomputes whether submit is enabled. A success result from
 * the view model shows a toast, posts IntestineRecordEvent and closes the screen. The isEdit flag
 * tracks unsaved changes so that leaving can ask before discarding them.
 */
package com.telririo.circle.mvp.intestine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telririo.circle.R
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.ScreenShotUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.getContent
import com.telririo.commonlibrary.utils.initText
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.commonlibrary.view.picker.TimePicker
import org.greenrobot.eventbus.EventBus

class IntestineRecordActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {

    private val viewModel: IntestineVM by viewModels()

    /**
     * The lookup maps are read once per activity instance. Their values fill the pickers, and
     * initData uses their keys to turn stored ids back into selections.
     */
    private val kindMap = IntestineVM.getKindMap()

    private val colorMap = IntestineVM.getColorMap()

    private val durationMap = IntestineVM.getDurationMap()

    /**
     * The picker is created lazily, on the first tap of the time field. Its range runs from 365
     * days before that moment up to the moment itself.
     */
    private val timePicker: TimePicker by lazy {
        val curTime = System.currentTimeMillis()
        TimePicker.Builder(this, 31, 5) { _, date ->
            isEdit = true
            // The picker reports milliseconds. setTime converts them to seconds for curTime.
            setTime(date.time)
        }.setRangDate(curTime - 365L * 24 * 3600 * 1000, curTime).create()
    }

    /**
     * -1 means add mode. Any value above 0, read from the launch intent, switches the screen to
     * updating that log.
     */
    private var logId: Int = -1

    /**
     * isEdit is true once the user changes anything. handleFinish checks it to decide whether to
     * show the discard dialog.
     */
    private var isEdit: Boolean = false

    private val screenShotUtil: ScreenShotUtil = ScreenShotUtil(this, true)

    private lateinit var tvSubmit: TextView

    private lateinit var tvTime: TextView

    private lateinit var tvKind: TextView

    private lateinit var rvKind: RecyclerView

    private lateinit var tvColor: TextView

    private lateinit var rvColor: RecyclerView

    private lateinit var tvDuration: TextView

    private lateinit var tvDuration3m: TextView

    private lateinit var tvDuration8m: TextView

    private lateinit var tvDuration12m: TextView

    private lateinit var etRemark: EditText

    private lateinit var kindAdapter: BaseRecyclerAdapter<IntestineKind, BaseWrappedViewHolder>

    private lateinit var colorAdapter: BaseRecyclerAdapter<IntestineColor, BaseWrappedViewHolder>

    override fun getContentLayout(): Int = R.layout.intestine_record_activity

    override fun updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    override fun onResume() {
        super.onResume()
        // The screenshot listener runs only while the screen is in the foreground. onPause stops
        // it and onDestroy releases it.
        screenShotUtil.startScreenShotListener()
    }

    override fun onPause() {
        screenShotUtil.stopScreenShotListener()
        super.onPause()
    }

    override fun onDestroy() {
        screenShotUtil.releaseShotListener()
        super.onDestroy()
    }

    override fun initView() {
        setToolBar(ToolBarOption().apply {
            setLeftText(getString(com.telririo.commonlibrary.R.string.cancel))
            setLeftListener {
                handleFinish()
            }
            setTitle(getString(R.string.intestine_record_title))
            setRightText(getString(com.telririo.commonlibrary.R.string.submit))
        })

        // The toolbar's right text acts as the submit button. It starts disabled and is enabled
        // only when checkSubmitEnable passes.
        tvSubmit = mHeaderLayout.rightTv.apply {
            setTextColor(resources.getColorStateList(com.telririo.commonlibrary.R.color.select_color_blue_grey3_enable))
            isEnabled = false
        }
        tvTime = findViewById(R.id.tv_time)

        tvKind = findViewById(R.id.tv_kind)
        rvKind = findViewById(R.id.rv_kind)

        tvColor = findViewById(R.id.tv_color)
        rvColor = findViewById(R.id.rv_color)

        tvDuration = findViewById(R.id.tv_duration)
        tvDuration3m = findViewById(R.id.tv_duration_3m)
        tvDuration8m = findViewById(R.id.tv_duration_8m)
        tvDuration12m = findViewById(R.id.tv_duration_12m)

        etRemark = findViewById(R.id.et_remark)

        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        // The gap fills the width left after 30dp of padding and seven 40dp items, spread over six
        // gaps and reduced by 1 px. For example, a 1080 px screen at 3 px per dp gives (1080 − 90
        // − 840) / 6 − 1 = 24.
        val itemMargin = (DensityUtil.getScreenWidth() - DensityUtil.dipToPx(
            this,
            30
        ) - DensityUtil.dipToPx(
            this,
            40 * 7
        )) / 6 - 1
        // Both lists share this one decoration instance, so they get the same spacing.
        val itemDecoration = SpaceItemDecoration(this, 0)
        itemDecoration.setDis(
            DensityUtil.dipToPx(this, 15),
            itemMargin,
            DensityUtil.dipToPx(this, 15)
        )

        val kindList = mutableListOf<IntestineKind>()
        kindList.addAll(kindMap.values)
        rvKind.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvKind.addItemDecoration(itemDecoration)
        // Each kind cell marks the selected kind and tints its background with the current color.
        // This is why a color change must also refresh this adapter.
        kindAdapter = object : BaseRecyclerAdapter<IntestineKind, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return R.layout.intestine_kind_item
            }

            override fun convert(holder: BaseWrappedViewHolder, data: IntestineKind) {
                holder.setImageResource(R.id.iv_kind, data.resId)
                holder.setVisible(R.id.view_select, curKind == data)

                if (curColor != null) {
                    holder.setVisible(R.id.iv_color_bg, true)
                    holder.getView<View>(R.id.iv_color_bg)
                        .setBackgroundColor(curColor!!.colorValue)
                } else {
                    holder.setVisible(R.id.iv_color_bg, false)
                }
                holder.setOnItemClickListener {
                    isEdit = true
                    setKind(data)
                }
            }
        }
        rvKind.adapter = kindAdapter
        kindAdapter.refreshData(kindList)

        val colorList = mutableListOf<IntestineColor>()
        colorList.addAll(colorMap.values)
        rvColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvColor.addItemDecoration(itemDecoration)
        colorAdapter = object : BaseRecyclerAdapter<IntestineColor, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return R.layout.intestine_color_item
            }

            override fun convert(holder: BaseWrappedViewHolder, data: IntestineColor) {
                holder.getView<ImageView>(R.id.iv_color).setBackgroundColor(data.colorValue)
                // The selected color is shown through the item view's selected state, not through
                // a separate marker view.
                holder.itemView.isSelected = curColor == data
                holder.setOnItemClickListener {
                    isEdit = true
                    setColor(data)
                }
            }
        }
        rvColor.adapter = colorAdapter
        colorAdapter.refreshData(colorList)
    }

    /**
     * A null argument is ignored, so a color id missing from colorMap leaves the previous
     * selection unchanged. Both adapters are refreshed because kind cells show the chosen color.
     */
    private fun setColor(data: IntestineColor?) {
        data ?: return
        curColor = data
        colorAdapter.notifyDataSetChanged()
        kindAdapter.notifyDataSetChanged()
        tvColor.text = data.name
        tvSubmit.isEnabled = checkSubmitEnable()
    }

    /**
     * A null argument is ignored, the same as in setColor. Only the kind list needs a refresh
     * here.
     */
    private fun setKind(data: IntestineKind?) {
        data ?: return
        curKind = data

        kindAdapter.notifyDataSetChanged()
        tvKind.text = data.name
        tvSubmit.isEnabled = checkSubmitEnable()
    }

    /**
     * curTime is stored in seconds, not milliseconds. It stays null until setTime runs.
     */
    private var curTime: Long? = null

    private var curKind: IntestineKind? = null

    private var curColor: IntestineColor? = null

    /**
     * curDuration holds the raw key passed to selectDuration, not the display name.
     */
    private var curDuration: String? = null

    private fun initListener() {
        tvDuration3m.setOnClickListener {
            selectDuration("3m")
        }
        tvDuration8m.setOnClickListener {
            selectDuration("8m")
        }
        tvDuration12m.setOnClickListener {
            selectDuration("12m")
        }
        tvTime.setOnClickListener {
            // The picker is positioned on the stored time, converted back to milliseconds, before
            // it is shown.
            curTime?.apply {
                timePicker.setSelectedDate(this * 1000L)
            }
            timePicker.show()
        }
        tvSubmit.setOnClickListener {
            // 再次判断是否可提交
            if (!checkSubmitEnable()) {
                return@setOnClickListener
            }

            // The forced unwraps rely on the checkSubmitEnable call just above. The remark may be
            // empty.
            val details =
                IntestineLogBean.Details(curKind!!.id, curColor!!.color, etRemark.getContent())
            // The log id is passed only in update mode. The result comes back through
            // commonLiveData in initData.
            if (isUpdateLog()) {
                viewModel.updateIntestineLog(logId, curTime!!, curDuration!!, details)
            } else {
                viewModel.addIntestineLog(curTime!!, curDuration!!, details)
            }
        }
        etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any text change marks the form as edited, including a change made by code, as long
            // as it goes through the EditText.
            override fun afterTextChanged(s: Editable?) {
                isEdit = true
            }

        })
    }

    /**
     * Exactly one of the three buttons is marked selected. A key not found in durationMap clears
     * the label but is still stored and still counts toward enabling submit.
     */
    private fun selectDuration(duration: String) {
        isEdit = true
        tvDuration3m.isSelected = duration == "3m"
        tvDuration8m.isSelected = duration == "8m"
        tvDuration12m.isSelected = duration == "12m"

        val durationBean = durationMap[duration]
        tvDuration.text = durationBean?.name ?: ""

        curDuration = duration
        tvSubmit.isEnabled = checkSubmitEnable()
    }

    override fun updateData(t: BaseBean?) {
    }

    override fun initData() {
        logId = intent.getIntExtra("logId", -1)

        // actionTime arrives in seconds, which is why it is multiplied by 1000. A value of 0 or
        // less leaves curTime null, which keeps submit disabled until a time is picked.
        if (isUpdateLog()) {
            intent.getLongExtra("actionTime", 0).apply {
                if (this > 0) {
                    setTime(this * 1000)
                }
            }

            // A missing duration extra leaves no duration selected.
            intent.getStringExtra("duration")?.apply {
                selectDuration(this)
            }

            val details =
                intent.getParcelableExtra<IntestineLogBean.Details>("details")
            details?.let {
                setKind(kindMap[it.kindId])
                setColor(colorMap[it.color])
                etRemark.initText(it.message)
            }

        } else {
            // In add mode the time defaults to the current moment.
            setTime(System.currentTimeMillis())
        }
        // This resets the flag after pre-filling, because selectDuration, and possibly the
        // remark's text watcher, set it to true during setup.
        isEdit = false

        viewModel.loadingLiveData.observe(this) {
            if (it.isLoading) {
                showLoading("")
            } else {
                hideLoading()
            }
        }

        viewModel.errorLiveData.observe(this) {
            showError(it.errorMsg, null)
        }

        viewModel.commonLiveData.observe(this) {
            // identityID ADD_CODE shows the add-success text. Any other id shows the update-success
            // text.
            if (it.identityID == IntestineVM.ADD_CODE) {
                ToastUtils.showOkToast(getString(R.string.add_record_success))
            } else {
                ToastUtils.showOkToast(getString(R.string.update_record_success))
            }

            // The event is posted before finish, so other screens can refresh their logs.
            EventBus.getDefault().post(IntestineRecordEvent())
            finish()
        }
    }

    /**
     * The time is displayed as minutes-precision text. Any sub-second part is dropped when it is
     * stored as seconds.
     */
    private fun setTime(time: Long) {
        tvTime.text = DateUtil.getStrTime(time, "yyyy-MM-dd HH:mm")
        curTime = (time / 1000)
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    /**
     * Submit requires all four of kind, color, time and duration. The remark is optional.
     */
    private fun checkSubmitEnable(): Boolean {
        if (curKind == null) {
            return false
        }

        if (curColor == null) {
            return false
        }

        if (curTime == null) {
            return false
        }

        if (curDuration == null) {
            return false
        }

        return true
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        handleFinish()
    }

    /**
     * With unsaved edits, the screen closes only after the user confirms the dialog. Its message
     * depends on add or update mode. Without edits, the screen closes at once.
     */
    private fun handleFinish() {
        if (isEdit) {
            StandardDialog(this).apply {
                setMessage(if (isUpdateLog()) getString(R.string.discard_this_update) else getString(R.string.discard_this_record))
                setConfirmMessage(getString(R.string.discard))
                setConfirmClickListener {
                    dismiss()
                    finish()
                }
            }.show()
        } else {
            finish()
        }
    }

    private fun isUpdateLog(): Boolean {
        return logId > 0
    }

    companion object {

        /**
         * This launch carries no extras, so logId stays -1 and the screen opens in add mode with
         * the current time.
         */
        fun gotoIntestineRecord(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    IntestineRecordActivity::class.java
                )
            )
        }

        /**
         * Extras use the same keys that initData reads. actionTime is expected in seconds and
         * details as a Parcelable.
         */
        fun gotoIntestineRecord(
            activity: Activity,
            logId: Int?,
            actionTime: Long?,
            duration: String?,
            details: IntestineLogBean.Details?
        ) {
            val intent = Intent(activity, IntestineRecordActivity::class.java)
            intent.putExtra("logId", logId)
            intent.putExtra("actionTime", actionTime)
            intent.putExtra("duration", duration)
            intent.putExtra("details", details)
            activity.startActivity(intent)
        }

    }
}
