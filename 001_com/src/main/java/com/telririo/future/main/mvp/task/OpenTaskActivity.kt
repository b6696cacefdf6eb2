/*
 * Lets the user open the daily task by choosing a TelriRio-format genome report, checking their
 * personal details and submitting a check-in. initData filters the user's genomes to valid reports
 * and, if there is exactly one, selects it and requests its gene data. updateData handles two
 * replies. A GenomesBean builds checkinParams and fills the form. A CommonBean from
 * registerCheckin records that the task is open and moves to DailyTaskActivity. The pickers are
 * built on first use and write each choice to both the view and checkinParams. Submitting needs
 * every field filled, a confirmed dialog and a non-null checkinParams.
 */
package com.telririo.future.main.mvp.task

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.GenomesBean
import com.telririo.commonlibrary.bean.UserBean
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.manager.AddressManager
import com.telririo.commonlibrary.manager.NationManager
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.slide.bean.GeneReportBean
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.commonlibrary.view.picker.OptionPicker
import com.telririo.commonlibrary.view.picker.TimePicker
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.bean.TaskCheckinParams
import com.telririo.future.main.dagger.MainModel
import com.telririo.future.main.mvp.shop.ShopActivity

import java.util.Calendar
import java.util.Date

/**
 * Serves as the click listener for the report field and the five detail fields, which
 * initReportListener registers, and routes each click to its picker.
 */
class OpenTaskActivity : BaseActivity<BaseBean, TaskPresenter>(), View.OnClickListener {

    /**
     * These three codes are stored in addressType so the single shared address picker knows which
     * province/city pair to fill. Its callback reads addressType when a choice is made, not when
     * the picker is built.
     */
    private val NATIVE_PLACE = 1
    private val LIVE_PLACE = 2
    private val BIRTH_PLACE = 3

    /**
     * Starts at NATIVE_PLACE and is overwritten in onClick just before each showAddressPicker
     * call.
     */
    private var addressType = 1

    private lateinit var tvEmptyClick: TextView
    private lateinit var tvOpenClick: TextView
    private lateinit var groupOpen: Group
    private lateinit var groupEmpty: Group
    private lateinit var groupReport: Group
    private lateinit var groupReportSelect: Group
    private lateinit var tvReportClick: TextView
    private lateinit var tvReportTip: TextView
    private lateinit var tvReportValue: TextView
    private lateinit var etSurnameValue: EditText
    private lateinit var etOtherNation: EditText
    private lateinit var tvNationValue: TextView
    private lateinit var tvBirthdayValue: TextView
    private lateinit var tvNativeValue: TextView
    private lateinit var tvLiveValue: TextView
    private lateinit var tvBirthPlaceValue: TextView
    private lateinit var tvOpenText: TextView
    private lateinit var ivReportArrow: ImageView

    /**
     * True only when initData found exactly one valid report. tvOpenClick then shows the detail
     * fields at once; otherwise it shows only the arrow and waits for a pick.
     */
    private var isSingleReprot: Boolean = false

    private lateinit var mReportPicker: OptionPicker
    private lateinit var mDatePicker: TimePicker
    private lateinit var mNationPicker: OptionPicker
    private lateinit var mAddressPicker: OptionPicker

    /**
     * Birthday in milliseconds. It stays 0 until gene data arrives or a date is picked, and is
     * sent as the check-in date.
     */
    private var birthdayDateTime: Long = 0

    /**
     * Stays null until a report is chosen; while it is null, onClick blocks every field except the
     * report field.
     */
    private var curReport: GeneReportBean? = null
    /**
     * Null when the user has no genome list, and empty when none of the genomes is in TelriRio
     * format.
     */
    private var validList: List<GeneReportBean>? = null

    /**
     * Built from the gene data reply and null until it arrives. Picker callbacks write into it
     * with ?., so choices made earlier change only the views.
     */
    private var checkinParams: TaskCheckinParams? = null

    companion object {
        /**
         * Starts the screen with a plain intent; it needs no extras because initData reads the
         * user's reports from ReportManager.
         */
        @JvmStatic
        fun goToOpenTask(context: Context) {
            val intent = Intent(context, OpenTaskActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_open_task
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isStatusBarTextDark(): Boolean {
        return false
    }

    override fun initView() {
        mHeaderLayout = findViewById(R.id.title_view)
        tvEmptyClick = findViewById(R.id.tv_empty_click)
        tvOpenClick = findViewById(R.id.tv_open_click)
        groupOpen = findViewById(R.id.group_open)
        groupEmpty = findViewById(R.id.group_empty)
        groupReport = findViewById(R.id.group_report)
        groupReportSelect = findViewById(R.id.group_report_select)
        ivReportArrow = findViewById(R.id.iv_report_arrow)
        tvReportClick = findViewById(R.id.tv_report_click)
        tvReportTip = findViewById(R.id.tv_report_tip)
        tvReportValue = findViewById(R.id.tv_report_value)
        etSurnameValue = findViewById(R.id.et_surname_value)
        etOtherNation = findViewById(R.id.et_other_nation)
        tvNationValue = findViewById(R.id.tv_nation_value)
        tvBirthdayValue = findViewById(R.id.tv_birthday_value)
        tvNativeValue = findViewById(R.id.tv_native_value)
        tvLiveValue = findViewById(R.id.tv_live_value)
        tvBirthPlaceValue = findViewById(R.id.tv_birth_place_value)
        tvOpenText = findViewById(R.id.tv_open_text)

        val option = ToolBarOption()
        option.setNeedNavigation(true)
        option.setNavigateId(com.telririo.commonlibrary.R.drawable.ic_back_white)
        option.setHideBottomLine(true)
        setToolBar(option)
        StatusBarUtil.setStatusPadding(mHeaderLayout)

        mHeaderLayout.setBackgroundResource(com.telririo.commonlibrary.R.color.transparent)
        val scrollView: NestedScrollView = findViewById(R.id.scroll_view)
        // Past 40dp of scroll, the header turns dark, shows the title and switches the status bar
        // text colour. At or below 40dp it goes back to the transparent, untitled look.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > DensityUtil.dip2px(this, 40f)) {
                mHeaderLayout.setBlack(true)
                mHeaderLayout.setTitle(resources.getString(R.string.task_select_report))
                StatusBarUtil.setFullScreenStatusBarTextColor(this, true)
            } else {
                mHeaderLayout.setBlack(false)
                mHeaderLayout.setTitle("")
                StatusBarUtil.setFullScreenStatusBarTextColor(this, false)
            }
        })

        tvEmptyClick.setOnClickListener { ShopActivity.goToShop(this) }
        // With valid reports and a single one, the detail fields show at once, plus a loading
        // indicator if gene data has not arrived; updateData hides it. With several reports, only
        // the arrow shows, and the fields group appears after a pick in showReportPicker. With
        // none, the empty state with its shop link shows.
        tvOpenClick.setOnClickListener {
            groupOpen.visibility = View.GONE
            if (!validList.isNullOrEmpty()) {
                groupEmpty.visibility = View.GONE
                groupReport.visibility = View.VISIBLE
                if (isSingleReprot) {
                    groupReportSelect.visibility = View.VISIBLE
                    if (checkinParams == null) {
                        showLoading("")
                    }
                } else {
                    ivReportArrow.visibility = View.VISIBLE
                }
            } else {
                groupEmpty.visibility = View.VISIBLE
                groupReport.visibility = View.GONE
            }
        }
        // Opens the confirm dialog only when checkEmpty finds every required field filled.
        tvReportClick.setOnClickListener {
            if (checkEmpty()) {
                showConfirmDialog()
            } else {
                ToastUtils.showWarnToast(resources.getString(com.telririo.commonlibrary.R.string.please_fill_infomation))
            }
        }
        initReportListener()
        // The leading asterisk marks the tip as a required-field note.
        tvReportTip.text = "*" + resources.getString(R.string.task_select_report_tip)
        setOpenText()
    }

    override fun initData() {
        mPresenter = TaskPresenter(this, MainModel(MainPageApplication.getComponent().repositoryManager))
        val userBean: UserBean? = ReportManager.getInstance().userBean
        val genomesList = userBean?.rsm?.genomesList
        // 隐藏调整信息和提交
        groupReport.visibility = View.GONE
        groupReportSelect.visibility = View.GONE
        ivReportArrow.visibility = View.GONE
        // Only TelriRio-format genomes can be selected. A null genome list leaves validList null.
        validList = genomesList?.filter { ReportManager.isTelriRioFormat(it.format) }
        // Only exactly one valid report is selected automatically. With zero or several, curReport
        // stays null until the user picks one.
        if (validList != null && validList!!.size == 1) {
            curReport = validList!![0]
            if (curReport != null) {
                tvReportValue.text = curReport?.name
                // A disabled view does not fire its click listener, so the one report cannot be
                // swapped through the picker.
                tvReportValue.isEnabled = false
                isSingleReprot = true
                // 根据报告id请求数据
                mPresenter?.getGeneData(false, curReport!!.uniqueId)
                }
        }
    }

    /**
     * Surname, the date from birthdayDateTime and, only when the nation is OTHER, the typed nation
     * are copied at confirm time. The place fields were already written by the address picker
     * callback. The registerCheckin reply comes back as a CommonBean.
     */
    private fun showConfirmDialog() {
        val dialog = StandardDialog(this)
        dialog.setMessage(getString(R.string.task_select_report_tip))
                .setConfirmClickListener {
                    // 提交
                    checkinParams?.let {
                        it.surname = etSurnameValue.text.toString().trim()
                        // For any listed nation, population keeps the value set by the nation
                        // picker or by the loaded data.
                        if (TextUtils.equals(tvNationValue.text, NationManager.OTHER))
                            it.population = etOtherNation.text.toString().trim()
                        it.setDate(Date(birthdayDateTime))
                        mPresenter?.registerCheckin(it)
                    }
                    // The dialog is dismissed either way; without gene data nothing is submitted.
                    if (checkinParams == null) {
                        ToastUtils.showWarnToast(getString(R.string.please_select_correct_report))
                    }
                    dialog.dismiss()
                }
                .show()
    }

    private fun initReportListener() {
        tvReportValue.setOnClickListener(this)
        tvNationValue.setOnClickListener(this)
        tvBirthdayValue.setOnClickListener(this)
        tvNativeValue.setOnClickListener(this)
        tvLiveValue.setOnClickListener(this)
        tvBirthPlaceValue.setOnClickListener(this)
    }

    /**
     * Colours the first place where the highlight string appears inside the full tip. For example,
     * whole "abc XYZ def" and highlight "XYZ" give index 4, so characters 4 to 7 turn yellow. If
     * the highlight is missing, the layout text is left unchanged.
     */
    private fun setOpenText() {
        val mWholeIntr = resources.getString(R.string.task_open_tip)
        val yellowIntr = resources.getString(R.string.task_open_tip_yellow)
        val yellowIndex = mWholeIntr.indexOf(yellowIntr)
        if (yellowIndex < 0) {
            return
        }
        val ss = SpannableString(mWholeIntr)
        ss.setSpan(
                ForegroundColorSpan(resources.getColor(com.telririo.commonlibrary.R.color.color_yellow)),
                yellowIndex,
                yellowIndex + yellowIntr.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tvOpenText.text = ss
    }

    /**
     * 检查是否有空项
     * */
    private fun checkEmpty(): Boolean {
        // Checks fields in form order and returns false at the first blank one, after trimming
        // whitespace.
        with(tvReportValue.text.trim()) {
            if (isEmpty()) return false
        }
        with(etSurnameValue.text.toString().trim()) {
            if (isEmpty()) return false
        }
        with(tvNationValue.text.trim()) {
            if (isEmpty()) return false
            // Choosing OTHER also makes the free-text nation box required.
            if (TextUtils.equals(tvNationValue.text.toString(), NationManager.OTHER)) {
                with(etOtherNation.text.toString().trim()) {
                    if (isEmpty()) return false
                }
            }
        }
        with(tvBirthdayValue.text.trim()) {
            if (isEmpty()) return false
        }
        with(tvNativeValue.text.trim()) {
            if (isEmpty()) return false
        }
        with(tvLiveValue.text.trim()) {
            if (isEmpty()) return false
        }
        with(tvBirthPlaceValue.text.trim()) {
            if (isEmpty()) return false
        }
        return true
    }

    override fun onClick(v: View?) {
        // Before a report is chosen, only the report field opens its picker; the other fields show
        // a warning instead.
        if (v?.id != R.id.tv_report_value && curReport == null) {
            ToastUtils.showWarnToast(resources.getString(R.string.please_select_report))
            return
        }
        when (v?.id) {
            R.id.tv_report_value -> showReportPicker()
            R.id.tv_nation_value -> showNationPicker()
            R.id.tv_birthday_value -> showDatePicker()
            R.id.tv_native_value -> {
                addressType = NATIVE_PLACE
                showAddressPicker()
            }
            R.id.tv_live_value -> {
                addressType = LIVE_PLACE
                showAddressPicker()
            }
            R.id.tv_birth_place_value -> {
                addressType = BIRTH_PLACE
                showAddressPicker()
            }
        }
    }

    private fun showReportPicker() {
        if (!this::mReportPicker.isInitialized) {
            // Single-column picker built once from validList; select[0] is the index into that
            // list. Choosing the report already selected does nothing, so gene data is only
            // requested again when the uniqueId changes.
            mReportPicker = OptionPicker.Builder(this, 1) { _, select, option ->
                if (!TextUtils.equals(curReport?.uniqueId, option[0].value)) {
                    curReport = validList?.get(select[0])
                    if (curReport != null) {
                        tvReportValue.text = curReport?.name
                        groupReportSelect.visibility = View.VISIBLE
                        // 根据报告id请求数据
                        mPresenter?.getGeneData(true, curReport!!.uniqueId)
                    }
                }
            }.setInterceptor { view -> view.setVisibleItemCount(5) }.create()
            mReportPicker.setDataWithValues(validList)
        }
        // Pre-selects the current report each time the picker opens.
        curReport?.let { mReportPicker.setSelectedWithValues(it.uniqueId) }
        mReportPicker.show()
    }

    private fun showNationPicker() {
        val nationList = NationManager.getInstance().nationList
        // Without a loaded nation list, it warns and shows no picker.
        if (AppUtil.isCollectionEmpty(nationList)) {
            ToastUtils.showWarnToast(resources.getString(com.telririo.commonlibrary.R.string.parse_json_error))
            return
        }
        if (!this::mNationPicker.isInitialized) {
            // population is set even to OTHER. At submit, showConfirmDialog replaces it with the
            // typed text. The free-text box is shown only for OTHER.
            mNationPicker = OptionPicker.Builder(this, 1) { _, _, option ->
                val nation = option[0].charSequence.toString()
                checkinParams?.let { it.population = nation }
                tvNationValue.text = nation
                etOtherNation.visibility = if (!TextUtils.equals(nation, NationManager.OTHER)) View.GONE else View.VISIBLE
            }.setInterceptor { view -> view.setVisibleItemCount(5) }.create()
            mNationPicker.setDataWithValues(nationList)
        }
        // Pre-selects from the displayed text. A loaded nation missing from the list shows as
        // OTHER, so OTHER is pre-selected.
        val nation = tvNationValue.text.toString().trim()
        if (!TextUtils.isEmpty(nation)) {
            mNationPicker.setSelectedWithValues(nation)
        }
        mNationPicker.show()
    }

    private fun showAddressPicker() {
        val dimensionDatumList = AddressManager.getInstance().weProvinceList
        if (AppUtil.isCollectionEmpty(dimensionDatumList)) {
            ToastUtils.showWarnToast(resources.getString(com.telririo.commonlibrary.R.string.parse_json_error))
            return
        }
        if (!this::mAddressPicker.isInitialized) {
            // Two columns: province first, city second. The value is shown as "province city" and
            // stored as separate fields.
            mAddressPicker = OptionPicker.Builder(this, 2) { _, _, option ->
                val OptionsBeenOne = option[0].charSequence.toString()
                val OptionsBeenTwo = option[1].charSequence.toString()
                when (addressType) {
                    NATIVE_PLACE -> {
                        checkinParams?.nativeProvince = OptionsBeenOne
                        checkinParams?.nativeCity = OptionsBeenTwo
                        tvNativeValue.text = "$OptionsBeenOne $OptionsBeenTwo"
                    }
                    LIVE_PLACE -> {
                        checkinParams?.liveProvince = OptionsBeenOne
                        checkinParams?.liveCity = OptionsBeenTwo
                        tvLiveValue.text = "$OptionsBeenOne $OptionsBeenTwo"
                    }
                    BIRTH_PLACE -> {
                        checkinParams?.birthProvince = OptionsBeenOne
                        checkinParams?.birthCity = OptionsBeenTwo
                        tvBirthPlaceValue.text = "$OptionsBeenOne $OptionsBeenTwo"
                    }
                }
            }.setInterceptor { view -> view.setVisibleItemCount(5) }.create()
            mAddressPicker.setDataWithValues(dimensionDatumList)
        }
        // Pre-selects the stored pair for the field being edited. The else branch covers
        // BIRTH_PLACE. When checkinParams is null, both values are null.
        val first: String?
        val second: String?
        when (addressType) {
            NATIVE_PLACE -> {
                first = checkinParams?.nativeProvince
                second = checkinParams?.nativeCity
            }
            LIVE_PLACE -> {
                first = checkinParams?.liveProvince
                second = checkinParams?.liveCity
            }
            else -> {
                first = checkinParams?.birthProvince
                second = checkinParams?.birthCity
            }
        }
        mAddressPicker.setSelectedWithValues(first, second)
        mAddressPicker.show()
    }

    private fun showDatePicker() {
        if (!this::mDatePicker.isInitialized) {
            // The selectable range runs from DateUtil's birth start time up to the current moment.
            mDatePicker = TimePicker.Builder(this, 7) { _, date ->
                birthdayDateTime = date.time
                tvBirthdayValue.text = DateUtil.getStrTime(birthdayDateTime, "yyyy-MM-dd")
            }.setRangDate(DateUtil.getBirthStartTime(), System.currentTimeMillis())
                    .create()
        }
        // Opens on the current birthday; with no date yet, that is 0 milliseconds.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = birthdayDateTime
        mDatePicker.setSelectedDate(calendar.timeInMillis)
        mDatePicker.show()
    }

    override fun updateData(bean: BaseBean) {
        // A reply with a null rsm returns early and changes nothing, not even the loading
        // indicator.
        if (bean is GenomesBean) {
            bean.rsm?: return
            // checkinParams is rebuilt on each reply, so switching reports discards choices made
            // for the previous one.
            checkinParams = TaskCheckinParams(bean.rsm!!)
            etSurnameValue.setText(bean.rsm!!.surname)
            val nation = bean.rsm!!.population
            val nationList = NationManager.getInstance().nationList
            // A stored nation that is not in a loaded, non-empty list is shown as OTHER, with the
            // real value in the free-text box. A blank nation, or a missing list, is shown as it
            // is.
            if (!TextUtils.isEmpty(nation) && !AppUtil.isCollectionEmpty(nationList)
                    && !NationManager.getInstance().isContains(nation)) {
                tvNationValue.text = NationManager.OTHER
                etOtherNation.visibility = View.VISIBLE
                etOtherNation.setText(nation)
            } else {
                tvNationValue.text = nation
                etOtherNation.visibility = View.GONE
            }
            // The server birthday is in seconds; for example, 1000 becomes 1,000,000 ms.
            birthdayDateTime = bean.rsm!!.birthday * 1000
            tvBirthdayValue.text = DateUtil.getStrTime(birthdayDateTime, "yyyy-MM-dd")
            // trim drops the stray space when one part is empty; for example, province "A" with an
            // empty city shows "A".
            tvNativeValue.text = "${bean.rsm!!.nativeProvince} ${bean.rsm!!.nativeCity}".trim()
            tvLiveValue.text = "${bean.rsm!!.liveProvince} ${bean.rsm!!.liveCity}".trim()
            tvBirthPlaceValue.text = "${bean.rsm!!.birthProvince} ${bean.rsm!!.birthCity}".trim()
            // Pairs with the showLoading call in tvOpenClick.
            hideLoading()
        }
        if (bean is CommonBean) {
            // 记录已开通并跳转到每日任务页面
            val key = "openDailyTask" + UserManager.getInstance().userInfo.uid
            SharedPreferencesUtil.setParam(this,
                    key, true)
            DailyTaskActivity.goToDailyTask(this)
            // finish removes this screen, so pressing back from the daily task does not return to
            // the form.
            finish()
        }
    }

}
