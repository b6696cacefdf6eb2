/*
 * Shows the lab exam items of one category as an editable list, where each row's name/unit pair,
 * value and test date can be changed, and sends the filled rows to the presenter. The presenter's
 * list reply arrives in updateData, which turns each result into an ExamItemBean row with a
 * "first*" snapshot of its loaded values. scanListForModified compares rows against that snapshot
 * to decide whether leaving needs a discard prompt. canSubmits holds one flag per data row and
 * drives the footer's confirm state. The flags valueChanged, dataUpdated and scanForSubmit record
 * unsaved edits, completed saves and a silent save made before a complementary scan. Adapter
 * positions count the header view, so a data index is always the position minus one.
 */
package com.telririo.report.mvp.scan

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.JsonObject
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.PermissionUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.commonlibrary.view.picker.TimePicker
import com.telririo.commonlibrary.view.picker.UnLinkOptionPicker
import com.telririo.report.ReportApplication
import com.telririo.report.adapter.ScanResultListAdapter
import com.telririo.report.bean.ExamInfoUpdateBean
import com.telririo.report.bean.ExamItemBean
import com.telririo.report.bean.ExamResultItemBean
import com.telririo.report.dagger.scan.DaggerScanResultListComponent
import com.telririo.report.dagger.scan.ScanResultListModule
import com.telririo.report.event.DataChangeEvent
import com.telririo.report.mvp.general.GeneralResultActivity
import com.telririo.report.util.ScanResultItemDecoration
import com.telririo.report.widgets.ScanResultEndView
import com.telririo.report.widgets.ScanResultHeadView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ScanResultListActivity : BaseActivity<BaseBean, ReportScanPresenter>() {
    /**
     * Category name taken from the intent, used as the toolbar title, as the load key for the
     * presenter and as the argument for the scan screen; it is assigned only when the extra is
     * non-empty.
     */
    private lateinit var categoryChild: String
    /**
     * One of the TYPE_FROM_* constants; it falls back to TYPE_FROM_DETAIL when the intent carries
     * no "type" extra.
     */
    private var fromType: Int = 0
    /**
     * Set just before a silent save triggered by the complementary-scan button, so the save reply
     * in updateData keeps the screen open instead of finishing.
     */
    private var scanForSubmit: Boolean = false
    /**
     * Parallel to the adapter rows: an entry is true while its row holds a value. It is rebuilt on
     * each list load, and confirm is enabled when any entry is true.
     */
    private lateinit var canSubmits: BooleanArray
    /**
     * True once the user edits anything, or when the list came from a scan; confirm submits only
     * when this is true and otherwise just finishes.
     */
    private var valueChanged: Boolean = false
    private lateinit var endView: ScanResultEndView
    /**
     * True after a silent save succeeded or new scan results arrived; exit paths then go through
     * finishActivity instead of a plain finish.
     */
    private var dataUpdated: Boolean = false
    private lateinit var headView: ScanResultHeadView
    /**
     * Per-row date picker, built once and reused; its callback reads itemDateBean and itemPosition
     * when a date is chosen, so it always edits the row that opened it last.
     */
    private var mSelectDatePicker: TimePicker? = null
    private lateinit var itemDateBean: ExamItemBean
    /**
     * Adapter position, header included, of the row whose date is being picked; -1 until the first
     * date edit.
     */
    private var itemPosition = -1
    private lateinit var recyclerView: SuperRecyclerView
    /**
     * Picker that writes one test date into every row; it is opened from the header or from
     * checkDataIntegrity.
     */
    private var mSelectAllDatePicker: TimePicker? = null
    /**
     * Last date chosen in the all-rows picker, preselected when that picker opens again.
     */
    private var selectAllDate: Long? = null
    /**
     * Orange banner and its close icon, created once by setScanTipView and later only shown or
     * hidden.
     */
    private var scanTipTextView: TextView? = null
    private var scanTipCloseView: ImageView? = null

    @Inject
    lateinit var adapter: ScanResultListAdapter

    override fun getContentLayout(): Int {
        return R.layout.activity_base_list_2
    }

    /**
     * Runs when a new intent reaches this existing instance. It drops the current rows, reloads
     * the category with the third argument true, and puts the screen into the same state as a scan
     * entry: the tip banner shows, red tips are on, and the data counts as both updated and
     * changed.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        adapter.clear()
        mPresenter?.getLabExamDataList(true, categoryChild, true)
        endView.setDescTvText(true)
        setScanTipView()
        adapter.needRedTip = true
        dataUpdated = true
        valueChanged = true
    }

    /**
     * When rows differ from their snapshot, a dialog asks to discard; confirming leaves through
     * finishActivity if a save happened, otherwise through finish. Without changes, a screen
     * reached from a scan brings GeneralResultActivity forward (CLEAR_TOP with SINGLE_TOP reuses
     * an instance already in the task) instead of simply finishing.
     */
    override fun onBackPressed() {
        if (scanListForModified()) {
            val dialog = StandardDialog(this)
            dialog.setMessage(getString(com.telririo.report.R.string.sure_exit_discard_update))
            dialog.setConfirmClickListener {
                dialog.dismiss()
                if (dataUpdated) {
                    finishActivity()
                } else {
                    finish()
                }

            }.show()
        } else {
            if (dataUpdated) {
                finishActivity()
            } else {
                if (fromType == TYPE_FROM_SCAN) {
                    val intent = Intent(this, GeneralResultActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                } else {
                    finish()
                }
            }
        }
    }


    /**
     * Handles two kinds of reply. An ExamResultItemBean is the item list; any other bean is
     * treated as the reply to updateUserExamData. A list with an empty rsm changes nothing on
     * screen.
     */
    override fun updateData(bean: BaseBean) {
        if (bean is ExamResultItemBean) {
            if (!AppUtil.isCollectionEmpty(bean.rsm)) {
                canSubmits = BooleanArray(bean.rsm.size)
                val list = ArrayList<ExamItemBean>()
                var i = 0
                // For each result entry the display name starts as the item name and is replaced
                // by the result's name when that is non-empty; every copied field is mirrored into
                // its "first*" field as the unchanged baseline.
                for (j in bean.rsm) {
                    val itemBean = ExamItemBean()
                    itemBean.name = j.name
                    itemBean.firstName = j.name
                    itemBean.id = j.id
                    itemBean.alias = j.alias
                    itemBean.units = j.units
                    j.result?.let { it ->
                        if (!TextUtils.isEmpty(it.name)) {
                            itemBean.name = it.name
                            itemBean.firstName = itemBean.name
                        }
                        itemBean.value = it.value
                        itemBean.firstValue = itemBean.value
                        itemBean.unit = it.unit
                        itemBean.firstUnit = itemBean.unit

                        itemBean.dataId = it.dataId
                        itemBean.addTime = it.addTime
                        itemBean.testDate = it.testDate
                        itemBean.firstTime = it.testDate
                    }
                    // The flag here checks only for null, so an empty-string value still counts;
                    // valueChange uses isEmpty instead. Example: three entries where only the
                    // second has a result value give [false, true, false].
                    canSubmits[i] = itemBean.value != null
                    list.add(itemBean)
                    i++
                }
                // addData appends to the current rows, which is why onNewIntent clears the adapter
                // before reloading.
                adapter.addData(list)
                // Header and footer are added only when their containers are empty, because a
                // reload calls this method again.
                if (recyclerView.footerContainer.childCount == 0) {
                    recyclerView.addFooterView(endView)
                }
                if (recyclerView.headerContainer.childCount == 0) {
                    recyclerView.addHeaderView(headView)
                }
                setShowData(true)
                // A rescan reply or a scan entry enables confirm right away when any row already
                // has a value.
                if (bean.requestByScanAgain || fromType == TYPE_FROM_SCAN) {
                    scanListForCanSubmit()
                }
            }
        } else {
            // Reply to a silent save: the screen stays open, confirm is greyed, the saved values
            // become the new baseline, and later exits go through finishActivity.
            if (scanForSubmit) {
                scanForSubmit = false
                endView.setConfirmTvSelect(false)
                scanListForChangeValue()
                dataUpdated = true
                valueChanged = false
            } else {
                // Reply to the final submit: a success toast, then leave.
                ToastUtils.showOkToast(getString(R.string.submit_success))
                finishActivity()
            }

        }
    }


    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun needStatusPadding(): Boolean {
        return true
    }


    /**
     * Reads the launch extras and builds the toolbar; the toolbar is set only when categoryChild
     * is non-empty.
     */
    override fun initView() {
        fromType = intent.getIntExtra("type", TYPE_FROM_DETAIL)
        val child = intent.getStringExtra("categoryChild").orEmpty()
        if (child.isNotEmpty()) {
            categoryChild = child
            val option = ToolBarOption()
            option.setTitle(child)
            // Compares fromType as strings, which amounts to fromType being TYPE_FROM_LIST or
            // TYPE_FROM_DETAIL; only those entries get a right-side cancel action.
            if (TextUtils.equals(fromType.toString() + "", TYPE_FROM_LIST.toString() + "") || TextUtils.equals(fromType.toString() + "", TYPE_FROM_DETAIL.toString() + "")) {
                option.setRightText(getString(R.string.cancel))
                option.setRightTextColor(resources.getColor(R.color.theme_blue))
                // Same exit rule as back, except that without changes it never routes to
                // GeneralResultActivity.
                option.setRightListener {
                    if (scanListForModified()) {
                        val dialog = StandardDialog(this)
                        dialog.setMessage(getString(com.telririo.report.R.string.sure_exit_discard_update))
                        dialog.setConfirmClickListener {
                            dialog.dismiss()
                            if (dataUpdated) {
                                finishActivity()
                            } else {
                                finish()
                            }
                        }.show()
                    } else {
                        if (dataUpdated) {
                            finishActivity()
                        } else {
                            finish()
                        }
                    }
                }
            }
            option.setNeedNavigation(true)
            // Navigation icon; it follows the same rules as onBackPressed.
            option.setLeftListener {
                if (scanListForModified()) {
                    val dialog = StandardDialog(this)
                    dialog.setMessage(getString(com.telririo.report.R.string.sure_exit_discard_update))
                    dialog.setConfirmClickListener {
                        dialog.dismiss()
                        if (dataUpdated) {
                            finishActivity()
                        } else {
                            finish()
                        }
                    }.show()
                } else {
                    if (dataUpdated) {
                        finishActivity()
                    } else {
                        if (fromType == TYPE_FROM_SCAN) {
                            val intent = Intent(this, GeneralResultActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        } else {
                            finish()
                        }
                    }
                }
            }
            setToolBar(option)
        }
    }

    /**
     * Dagger injection has to come before initRecyclerView, which reads the injected adapter; the
     * first load passes false as its third argument, while onNewIntent passes true.
     */
    override fun initData() {
        DaggerScanResultListComponent.builder()
                .scanResultListModule(ScanResultListModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build().inject(this)
        initRecyclerView()
        mPresenter?.getLabExamDataList(true, categoryChild, false)
    }

    /**
     * Builds the list together with its footer (ScanResultEndView) and header (ScanResultHeadView)
     * and wires every row callback. The fromType checks below read the value that initView stored.
     */
    private fun initRecyclerView() {
        recyclerView = findViewById(com.telririo.report.R.id.recycler_view)
        recyclerView.layoutManager = WrappedLinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ScanResultItemDecoration(this))
        recyclerView.setBackgroundColor(Color.WHITE)
        endView = ScanResultEndView(this)
        // When there are unsaved edits, they are first saved without the final-submit path
        // (scanForSubmit makes updateData stay). The camera permission is then requested, and on
        // success the scan screen opens for the same category.
        endView.setComplementaryScanListener {
            if (valueChanged) {
                scanForSubmit = true
                submitData(false)
            }
            PermissionUtil.launchCamera(object : PermissionUtil.RequestPermissionCallBack {
                override fun onRequestPermissionSuccess() {
                    ReportScanActivity.gotoReportScan(this@ScanResultListActivity, categoryChild)
                }

                override fun onRequestPermissionFailure() {
                    PermissionUtil.showOpenPermissionSettingDialog(this@ScanResultListActivity, getString(com.telririo.commonlibrary.R.string.permission_camera_report),
                            getString(com.telririo.commonlibrary.R.string.permission_camera_title))
                }
            }, this@ScanResultListActivity)
        }
        // Taps count only while the footer's confirm is selected. With edits, the rows are checked
        // for completeness; without edits, the screen simply closes.
        endView.setConfirmListener {
            if (endView.getConfirmTvSelectState()) {
                if (valueChanged) {
                    // 检测数据完整度
                    checkDataIntegrity()
                } else {
                    finish()
                }
            }
        }
        headView = ScanResultHeadView(this)
        headView.timeSetListener = {
            showDatePicker()
        }

        // A screen reached from a scan shows the check-results banner and starts with valueChanged
        // true, so confirm submits even when nothing is edited.
        if (fromType == TYPE_FROM_SCAN) {
            endView.setDescTvText(true)
            setScanTipView()
            valueChanged = true
        }

        // Every entry type except TYPE_FROM_FILL shows red tips from the start; for fill entries
        // editTextUnfocus turns them on later.
        if (fromType != TYPE_FROM_FILL) {
            adapter.needRedTip = true
        }

        adapter.setItemDataChangeListener(object : ScanResultListAdapter.ItemDataChangeListener {
            // Opens a two-column picker over the alias and unit lists; the selection callback gets
            // one index per column. Choosing the current pair changes nothing. The position
            // includes the header, so the row is stored at position - 1.
            override fun pickDataChange(alias: List<String>, units: List<String>, alia: String, unit: String, bean: ExamItemBean, position: Int) {
                itemDateBean = bean
                val picker =
                        UnLinkOptionPicker.Builder(this@ScanResultListActivity, 2, UnLinkOptionPicker.OnOptionSelectListener {
                            val selectedAlias = alias[it[0]]
                            val selectedUnit = units[it[1]]
                            if (selectedAlias == alia && selectedUnit == unit) return@OnOptionSelectListener
                            bean.name = selectedAlias
                            bean.unit = selectedUnit
                            valueChanged = true
                            adapter.data[position - 1] = bean
                            adapter.notifyItemChanged(position)
                            // Confirm state is rechecked only when this row already has a value.
                            if (!TextUtils.isEmpty(itemDateBean.value)) {
                                scanListForCanSubmit()
                            }
                        }).setInterceptor {
                            it.setVisibleItemCount(5)
                        }.create()
                picker.setDataWithValues(alias, units, alia, unit)
                picker.setTitle(getString(com.telririo.report.R.string.select_alias_unit))
                picker.show()
            }

            // Keeps the row's flag in step with whether the field is empty. Example: position 3
            // updates canSubmits[2]. Clearing a value does not reset valueChanged.
            override fun valueChange(fillValue: String, bean: ExamItemBean, position: Int) {
                if (TextUtils.isEmpty(fillValue)) {
                    if (position - 1 < canSubmits.size) {
                        canSubmits[position - 1] = false
                    }
                } else {
                    if (position - 1 < canSubmits.size) {
                        canSubmits[position - 1] = true
                    }
                    valueChanged = true
                }
                scanListForCanSubmit()
            }

            // The picker's range runs from DateUtil.getFormStartTime() to the current time taken
            // when the picker is built. Picking a new date writes it into the row and marks a
            // change. Picking the unchanged date shows a warning only if it equals
            // DateUtil.getStartTime().
            override fun dateChange(position: Int) {
                itemPosition = position
                if (adapter.getData(position - 1) != null) {
                    itemDateBean = adapter.getData(position - 1)
                    if (mSelectDatePicker == null) {
                        mSelectDatePicker = TimePicker.Builder(this@ScanResultListActivity, 7, 4) { _, date ->
                            if (itemDateBean.testDate != date.time) {
                                itemDateBean.testDate = date.time
                                adapter.getData()[itemPosition - 1] = itemDateBean
                                adapter.notifyItemChanged(itemPosition)
                                valueChanged = true
                                if (!TextUtils.isEmpty(itemDateBean.value)) {
                                    scanListForCanSubmit()
                                }
                            } else {
                                val time = date.time
                                val startTime = DateUtil.getStartTime()
                                if (startTime != null) {
                                    if (time == startTime) {
                                        ToastUtils.showWarnToast(getString(com.telririo.report.R.string.incorrect_date_selection))
                                    }
                                }
                            }
                        }.setRangDate(DateUtil.getFormStartTime(), System.currentTimeMillis()).create()
                    }
                    // A row without a date, with a date equal to addTime, or with today's date
                    // opens on DateUtil.getStartTime() instead.
                    var defValue = itemDateBean.testDate
                    if (defValue == 0L || defValue == itemDateBean.addTime || DateUtil.isSameDay(defValue, System.currentTimeMillis())) {
                        defValue = DateUtil.getStartTime()
                    }
                    mSelectDatePicker?.setSelectedDate(defValue)
                    mSelectDatePicker?.show()
                }
            }

            // Turns the red tips on only once. The refresh is posted, so notifyDataSetChanged runs
            // after the current focus callback returns.
            override fun editTextUnfocus() {
                if (!adapter.needRedTip) {
                    adapter.needRedTip = true
                    recyclerView.post { adapter.notifyDataSetChanged() }
                }
            }
        })
    }

    /**
     * Enables confirm when at least one row has a value; with no rows it stays disabled.
     */
    private fun scanListForCanSubmit() {
        var canSubmit = false
        for (b in canSubmits.indices) {
            if (canSubmits[b]) {
                canSubmit = true
                break
            }
        }
        endView.setConfirmTvSelect(canSubmit)
    }


    /**
     * Walks the flagged rows in order. At the first flagged row whose date is 0 or equal to
     * addTime, it warns and opens the all-rows date picker; at the first with a null unit, it only
     * warns. It then scrolls to that row (index + 1 for the header) and stops. Only when every row
     * is flagged and complete is the data submitted; otherwise a dialog reports the gap. Example:
     * 5 rows with 3 complete flagged ones give a tip with 2.
     */
    private fun checkDataIntegrity() {
        var completeCount = 0
        for (index in canSubmits.indices) {
            val itemBean = adapter.getData(index) ?: continue
            if (canSubmits[index]) {
                if (itemBean.testDate == 0L || itemBean.testDate == itemBean.addTime || itemBean.unit == null) {
                    if (itemBean.testDate == 0L || itemBean.testDate == itemBean.addTime) {
                        ToastUtils.showWarnToast(getString(com.telririo.report.R.string.fill_drug_time_info, itemBean.name))
                        showDatePicker()
                    } else {
                        ToastUtils.showWarnToast(getString(com.telririo.report.R.string.fill_drug_unit_info, itemBean.name))
                    }
                    recyclerView.scrollToPosition(index + 1)
                    return
                } else {
                    completeCount++
                }
            }
        }
        // 确定
        if (completeCount == canSubmits.size) {
            submitData(true)
        } else {
            val tipMsg = getString(com.telririo.report.R.string.scan_drug_result_tip, canSubmits.size - completeCount)
            showTip(tipMsg)
        }
    }

    /**
     * Confirm ("continue fill") only closes the dialog so editing can go on; cancel ("add later")
     * submits the complete rows anyway.
     */
    private fun showTip(tipMsg: String) {
        val dialogTip = StandardDialog(this)
        dialogTip.setCancelMessage(getString(com.telririo.report.R.string.add_later)).setConfirmMessage(getString(com.telririo.report.R.string.continue_fill))
                .setMessage(tipMsg)
                .setConfirmClickListener {
                    dialogTip.dismiss()
                }
                .setCancelClickListener {
                    dialogTip.dismiss()
                    submitData(true)
                }
                .show()
    }

    /**
     * 提交数据
     */
    private fun submitData(isShow: Boolean) {
        // Keyed by item id in row order; a repeated id overwrites the earlier row's entry.
        val map = LinkedHashMap<String, JsonObject>()
        val dataList = adapter.data
        for (i in dataList.indices) {
            val itemBean = dataList[i]
            // Rows lacking a value, a date, a name or a unit are left out of the request.
            if (TextUtils.isEmpty(itemBean.value) || itemBean.testDate == 0L || itemBean.name == null || itemBean.unit == null) {
                continue
            }
            val `object` = JsonObject()
            `object`.addProperty("name", itemBean.name)
            `object`.addProperty("value", itemBean.value)
            `object`.addProperty("unit", itemBean.unit)
            `object`.addProperty("data_id", itemBean.dataId)
            // The test date goes out in seconds, for example 86_400_000 ms becomes 86_400.
            `object`.addProperty("test_date", itemBean.testDate / 1000)
            map[itemBean.id] = `object`
        }
        // Nothing is sent when no row qualifies; for a silent save the flag is then cleared, so a
        // later reply is not read as that save.
        if (!map.isEmpty()) {
            mPresenter?.updateUserExamData(isShow, ExamInfoUpdateBean(map), this@ScanResultListActivity)
        } else if (!isShow) {
            scanForSubmit = false
        }
    }

    /**
     * A row counts as modified when its date or name differs from the baseline, or when its unit
     * or value differs and the new one is non-null or non-empty. Clearing a value therefore does
     * not count as a change.
     */
    private fun scanListForModified(): Boolean {
        val arrayList: List<ExamItemBean> = adapter.data
        //检查数据是否修改过
        for (itemBean in arrayList) {
            if (itemBean.firstTime != itemBean.testDate || itemBean.firstName != itemBean.name ||
                    (itemBean.unit != itemBean.firstUnit && itemBean.unit != null)
                    || (itemBean.value != itemBean.firstValue && !TextUtils.isEmpty(itemBean.value))) {
                return true
            }
        }
        return false
    }

    /**
     * Moves the baseline to the current values after a silent save. A null unit, an empty value or
     * a zero date leaves the old baseline in place, matching the exceptions in
     * scanListForModified.
     */
    private fun scanListForChangeValue() {
        val datas = adapter.data
        for (itemBean in datas) {
            itemBean.firstName = itemBean.name
            if (itemBean.unit != null) {
                itemBean.firstUnit = itemBean.unit
            }
            if (!TextUtils.isEmpty(itemBean.value)) {
                itemBean.firstValue = itemBean.value
            }
            if (itemBean.testDate != 0L) {
                itemBean.firstTime = itemBean.testDate
            }
        }
    }

    /**
     * The chosen date goes into every row, including rows without a value, and is remembered for
     * the next opening; before the first pick the picker opens on DateUtil.getStartTime().
     */
    private fun showDatePicker() {
        if (mSelectAllDatePicker == null) {
            mSelectAllDatePicker = TimePicker.Builder(this, 7, 4) { _, date ->
                val time = date.time
                val datas = adapter.data
                for (itemBean in datas) {
                    itemBean.testDate = time
                }
                adapter.notifyDataSetChanged()
                selectAllDate = date.time
                valueChanged = true
                scanListForCanSubmit()
            }.setRangDate(DateUtil.getFormStartTime(), System.currentTimeMillis()).create()
        }
        selectAllDate?.let { mSelectAllDatePicker?.setSelectedDate(it) }
                ?: mSelectAllDatePicker?.setSelectedDate(DateUtil.getStartTime())
        mSelectAllDatePicker?.show()
    }

    /**
     * Entries other than detail return to GeneralResultActivity through CLEAR_TOP with SINGLE_TOP.
     * A detail entry posts DataChangeEvent so EventBus subscribers can refresh, then finishes.
     */
    private fun finishActivity() {
        if (fromType != TYPE_FROM_DETAIL) {
            val intent = Intent(this, GeneralResultActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        } else {
            EventBus.getDefault().post(DataChangeEvent())
            finish()
        }
    }

    /**
     * If the banner already exists it is only made visible again; otherwise a 41dp orange bar and
     * a close icon are built at the bottom. Both are added to child 1 of mRootView, which the cast
     * requires to be a ViewGroup.
     */
    private fun setScanTipView() {
        scanTipTextView?.let {
            it.visibility = View.VISIBLE
            scanTipCloseView?.visibility = View.VISIBLE
            return
        }
        val tipTextView = TextView(this)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 41f))
        params.gravity = Gravity.BOTTOM
        tipTextView.layoutParams = params
        tipTextView.setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_orange))
        tipTextView.textSize = 14f
        tipTextView.gravity = Gravity.CENTER
        tipTextView.setTextColor(Color.WHITE)
        tipTextView.text = getString(com.telririo.report.R.string.please_check_auto_result)
        tipTextView.id = View.generateViewId()

        val scale = DensityUtil.dip2px(this, 5f)
        val imageView = ImageView(this)
        val iconParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, params.height)
        iconParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        iconParams.rightMargin = scale * 2
        imageView.layoutParams = iconParams
        imageView.setImageResource(com.telririo.commonlibrary.R.drawable.ic_close_white_12)
        imageView.setPadding(scale, scale, scale, scale)

        (mRootView.getChildAt(1) as ViewGroup).let {
            it.addView(tipTextView)
            it.addView(imageView)
        }
        scanTipTextView = tipTextView
        scanTipCloseView = imageView

        // Closing hides the banner and the icon but keeps them, so setScanTipView can show them
        // again.
        imageView.setOnClickListener {
            tipTextView.visibility = View.GONE
            imageView.visibility = View.GONE
        }
    }

    /**
     * Launch helpers; the two-argument form sets no "type", so initView falls back to
     * TYPE_FROM_DETAIL.
     */
    companion object {
        @JvmStatic
        fun gotoScanResultListActivity(context: Context, categoryChild: String, type: Int) {
            val intent = Intent(context, ScanResultListActivity::class.java)
            intent.putExtra("categoryChild", categoryChild)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        @JvmStatic
        fun gotoScanResultListActivity(context: Context, categoryChild: String) {
            val intent = Intent(context, ScanResultListActivity::class.java)
            intent.putExtra("categoryChild", categoryChild)
            context.startActivity(intent)
        }

        /**
         * Entry types read into fromType: detail, fill, list and scan.
         */
        const val TYPE_FROM_DETAIL = 0
        const val TYPE_FROM_LIST = 2
        const val TYPE_FROM_SCAN = 3
        const val TYPE_FROM_FILL = 1
    }
}
