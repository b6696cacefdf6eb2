/*
 * Collects shipping, invoice, payment-method and optional promo-code input for upgrading a report,
 * then creates an upgrade order and carries payment through to a checking screen. initView works
 * out which report to upgrade from WgsUpgradeManager's cached list and wires the listeners.
 * initData builds the two presenters and shows the starting price from the intent's "amount"
 * extra. Every server reply returns through updateData, which branches on bean type: an order
 * leads to a payment request, a payment either opens Pingpp or counts as paid, and a checked order
 * ends in paySuccess. The price label, originAmount and the discount views are shared state that
 * the discount watcher, handleInvalidDiscount and setDiscountCodeConfirmState keep in step.
 */
package com.telririo.report.mvp.wgsupgrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import com.pingplusplus.android.Pingpp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CheckOrderBean
import com.telririo.commonlibrary.bean.CreateOrderParams
import com.telririo.commonlibrary.bean.DiscountBean
import com.telririo.commonlibrary.bean.OrderBean
import com.telririo.commonlibrary.bean.OrderPaymentBean
import com.telririo.commonlibrary.bean.SfAreaBean
import com.telririo.commonlibrary.bean.WgsUpgradeProgressBean
import com.telririo.commonlibrary.event.WgsUpgradeEvent
import com.telririo.commonlibrary.manager.AddressManager
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.presenter.ThirdPayPresenter
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.KeyboardUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.RegexUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.getContent
import com.telririo.commonlibrary.utils.isContentEmpty
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.commonlibrary.view.picker.OptionPicker
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet
import com.telririo.report.R
import com.telririo.report.ReportApplication
import com.telririo.report.bean.WgsUpgradeAvailableBean
import com.telririo.report.bean.WgsUpgradeInfoBean
import com.telririo.report.dagger.ReportModel
import com.telririo.report.manager.WgsUpgradeManager

import org.greenrobot.eventbus.EventBus

/**
 * The activity is itself the TextWatcher on the required fields, so the afterTextChanged below
 * serves receiver, phone and address. Depending on the invoice type, it also serves the invoice
 * fields.
 */
class UpgradeOrderActivity : BaseActivity<BaseBean, WgsUpgradePresenter>(), TextWatcher {

    private lateinit var tvReport: TextView
    private lateinit var etReceiver: EditText
    private lateinit var etPhone: EditText
    private lateinit var tvArea: TextView
    private lateinit var etAddress: EditText
    private lateinit var rgInvoice: RadioGroup
    private lateinit var etInvoiceTitle: EditText
    private lateinit var etTaxpayer: EditText
    private lateinit var etEmail: EditText
    private lateinit var groupPerson: Group
    private lateinit var groupTaxpayer: Group
    private lateinit var spaceInvoice: View
    private lateinit var rgPayment: RadioGroup
    private lateinit var etDiscount: EditText
    private lateinit var ivDiscount: ImageView
    private lateinit var tvDiscountConfirm: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvSubmit: TextView

    /**
     * Starts as the master report, but initView falls back to the first upgradable report when the
     * master is not upgradable, and the report picker overwrites it. The value is sent with the
     * order, the promo-code request and the success bean.
     */
    private var uniqueId = ReportManager.getInstance().masterReportId
    private var reportName = ReportManager.getInstance().masterReportName
    /**
     * Holds only reports with isCanUpgrade true and isUpgradeSuccess false. It is filled in
     * initView and also feeds the report picker.
     */
    private var reportList: List<WgsUpgradeAvailableBean.WgsUpgradeAvailableInfo>? = null
    /**
     * Formatted undiscounted price. It is restored to tvPrice whenever a code is edited or
     * rejected, and replaced when upgrade info for a newly picked report arrives.
     */
    private var originAmount: String? = null

    private lateinit var inputMethodManager: InputMethodManager                 // 键盘管理类
    private var reportOptions: OptionPicker? = null
    private var areaOptions: OptionPicker? = null
    /**
     * Set only by the area picker. They stay null until the user picks, and are sent as province,
     * city and dist.
     */
    private var provinceName: String? = null
    private var cityName: String? = null
    private var distName: String? = null
    private var provinces: List<SfAreaBean>? = null
    private lateinit var thirdPayPresenter: ThirdPayPresenter
    /**
     * Kept from the OrderPaymentBean so that onActivityResult can send its payment_id for an order
     * check after Pingpp reports success.
     */
    private var paymentBean: OrderPaymentBean.OrderPayment? = null

    /**
     * The values "no", "person" and "company" are compared as strings in checkValue and
     * submitOrder, and sent as invoice_radio.
     */
    private var invoiceRadio = "no"
    /**
     * Sent as payment_method, and chooses whether submitOrder checks for WeChat ("wx_app") or
     * Alipay ("alipay_app") being installed.
     */
    private var paymentMethod = "wx_app"

    override fun getContentLayout(): Int = R.layout.activity_upgrade_order

    override fun isNeedHeadLayout(): Boolean = true

    override fun isNeedEmptyLayout(): Boolean = false

    override fun updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    override fun initView() {
        val option = ToolBarOption()
        option.setNeedNavigation(true)
        option.setTitle(getString(com.telririo.commonlibrary.R.string.upgrade_immediately))
        setToolBar(option)

        tvReport = findViewById(R.id.tv_report_value)
        etReceiver = findViewById(R.id.et_receiver)
        etPhone = findViewById(R.id.et_phone)
        tvArea = findViewById(R.id.tv_area_value)
        etAddress = findViewById(R.id.et_address)
        rgInvoice = findViewById(R.id.rg_invoice)
        etInvoiceTitle = findViewById(R.id.et_invoice_title)
        etTaxpayer = findViewById(R.id.et_taxpayer)
        etEmail = findViewById(R.id.et_email)
        groupPerson = findViewById(R.id.group_person)
        groupTaxpayer = findViewById(R.id.group_taxpayer)
        spaceInvoice = findViewById(R.id.space_invoice)
        rgPayment = findViewById(R.id.rg_payment)
        etDiscount = findViewById(R.id.et_discount)
        ivDiscount = findViewById(R.id.iv_discount_code)
        tvDiscountConfirm = findViewById(R.id.tv_discount_confirm)
        tvPrice = findViewById(R.id.tv_price)
        tvSubmit = findViewById(R.id.tv_submit_order)

        // Submit starts disabled because every required field starts empty.
        setSubmitViewBg(false)

        reportList = WgsUpgradeManager.getInstance().upgradeAvailableInfoList?.filter { it.isCanUpgrade && !it.isUpgradeSuccess }
        val info = reportList?.firstOrNull { it.uniqueId == ReportManager.getInstance().masterReportId }
        // If the master report is not among the upgradable ones, the first upgradable report is
        // used. With none at all the activity finishes, and the return skips listener setup.
        if (info == null) {
            if (reportList.isNullOrEmpty()) {
                finish()
                return
            } else {
                uniqueId = reportList!![0].uniqueId
                reportName = reportList!![0].name
            }
        }

        // With zero or one report there is nothing to choose, so the report row is disabled and
        // its trailing drawable removed.
        if ((reportList?.size ?: 0) <= 1) {
            tvReport.isEnabled = false
            tvReport.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            tvReport.isEnabled = true
        }
        initListener()
        initRgListener()
        initDiscount()
    }

    private fun initListener() {
        tvReport.setOnClickListener {
            showReportSelectDialog()
        }
        tvArea.setOnClickListener {
            showCitySelectDialog()
        }

        etReceiver.addTextChangedListener(this)
        etPhone.addTextChangedListener(this)
        etAddress.addTextChangedListener(this)

        // Assigning a new array replaces any filters these fields already had.
        etReceiver.filters = arrayOf(RegexUtil.getEmojiFilter())
        etAddress.filters = arrayOf(RegexUtil.getEmojiFilter())
        etInvoiceTitle.filters = arrayOf(RegexUtil.getEmojiFilter())

        tvSubmit.setOnClickListener {
            submitOrder()
        }
        tvDiscountConfirm.setOnClickListener {
            applyDiscountCode()
        }
        // Done or the null action on the address field hides the keyboard and consumes the action.
        // Other actions return false, so default handling continues.
        etAddress.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideSoftInput(this, v)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun initRgListener() {
        // Watchers are detached before the three invoice fields are cleared, so setText("") does
        // not trigger afterTextChanged. Only the fields visible for the new type get watchers
        // back. Example: going from company to person leaves the taxpayer field cleared and
        // unwatched, which matches checkValue no longer requiring it.
        rgInvoice.setOnCheckedChangeListener { _, checkId ->
            etInvoiceTitle.removeTextChangedListener(this)
            etTaxpayer.removeTextChangedListener(this)
            etEmail.removeTextChangedListener(this)
            etInvoiceTitle.setText("")
            etTaxpayer.setText("")
            etEmail.setText("")
            when (checkId) {
                R.id.rb_not_invoice -> {
                    spaceInvoice.visibility = View.VISIBLE
                    groupPerson.visibility = View.GONE
                    groupTaxpayer.visibility = View.GONE
                    invoiceRadio = "no"
                    // "no" re-evaluates because the other required fields may already be filled.
                    // The person and company branches disable submit because their invoice fields
                    // were just cleared.
                    setSubmitViewBg(checkValue())
                }
                R.id.rb_person_invoice -> {
                    spaceInvoice.visibility = View.GONE
                    groupPerson.visibility = View.VISIBLE
                    groupTaxpayer.visibility = View.GONE
                    invoiceRadio = "person"
                    etInvoiceTitle.addTextChangedListener(this)
                    etEmail.addTextChangedListener(this)
                    setSubmitViewBg(false)
                }
                R.id.rb_company_invoice -> {
                    spaceInvoice.visibility = View.GONE
                    groupPerson.visibility = View.VISIBLE
                    groupTaxpayer.visibility = View.VISIBLE
                    invoiceRadio = "company"
                    etInvoiceTitle.addTextChangedListener(this)
                    etTaxpayer.addTextChangedListener(this)
                    etEmail.addTextChangedListener(this)
                    setSubmitViewBg(false)
                }
            }
        }

        // Only these two ids change paymentMethod; any other id keeps the previous value.
        rgPayment.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_wechat -> {
                    paymentMethod = "wx_app"

                }
                R.id.rb_alipay -> {
                    paymentMethod = "alipay_app"
                }
            }
        }
    }

    private fun initDiscount() {
        // Any edit to the code cancels an applied discount: if the check icon is showing, the
        // price reverts to originAmount, and the confirm state is reset. The confirm button
        // appears once the text is longer than 1 character, for example at "AB".
        etDiscount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (ivDiscount.isVisible) {
                    tvPrice.text = originAmount
                }
                setDiscountCodeConfirmState(false)
                if ((s?.length ?: 0) > 1) {
                    tvDiscountConfirm.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // Gaining focus shows the confirm button; losing focus hides it only when the field is
        // empty.
        etDiscount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tvDiscountConfirm.visibility = View.VISIBLE
            } else {
                if (TextUtils.isEmpty(etDiscount.getContent())) {
                    tvDiscountConfirm.visibility = View.GONE
                }
            }
        }
        // IME "go" or a hardware Enter key-down applies the code. Returning false lets the default
        // editor handling still run.
        etDiscount.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                applyDiscountCode()
            }
            false
        }
        // Used by dispatchTouchEvent to hide the keyboard.
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun initData() {
        // Two presenters are built on separate ReportModel instances. mPresenter handles the
        // order, upgrade info and promo codes; thirdPayPresenter submits payments and checks
        // orders.
        mPresenter = WgsUpgradePresenter(this, ReportModel(ReportApplication.getComponent().getManager()))
        thirdPayPresenter = ThirdPayPresenter(this, ReportModel(ReportApplication.getComponent().getManager()))

        tvReport.text = reportName
        // A missing extra reads as 0.0, which MathUitl.transformNum then formats.
        originAmount = MathUitl.transformNum(intent.getDoubleExtra("amount", 0.0))
        tvPrice.text = originAmount
    }

    /**
     * These are separate ifs on the bean type, each reached only by the matching reply.
     */
    override fun updateData(bean: BaseBean) {
        if (bean is OrderBean) {
            // The created order's rsm goes to the payment presenter, whose OrderPaymentBean reply
            // comes back here.
            thirdPayPresenter.submitOrder(bean.rsm)
        }
        if (bean is OrderPaymentBean) {
            paymentBean = bean.rsm
            // Type 1 is treated as already paid with no charge. Other types hand the charge data
            // to Pingpp, and the result arrives in onActivityResult.
            if (bean.rsm.type != 1) {
                val data = bean.rsm.charge.data
                Pingpp.createPayment(this, data)
            } else {
                paySuccess()
            }
        }
        if (bean is CheckOrderBean) {
            paySuccess()
        }
        if (bean is WgsUpgradeInfoBean) {
            // The picked report's upgrade amount becomes the base price. If a code is currently
            // applied, it is re-sent so the discount is recalculated for the new report.
            originAmount = MathUitl.transformNum(bean.rsm.productInfo.upgradeAmount)
            if (ivDiscount.isVisible) {
                applyDiscountCode()
            }
        }
        if (bean is DiscountBean) {
            // lastPrice 0 is accepted as a valid, fully discounted price; only negative values
            // mean the code is invalid.
            if (bean.rsm.lastPrice >= 0) {
                tvPrice.text = MathUitl.transformNum(bean.rsm.lastPrice)
                setDiscountCodeConfirmState(true)
            } else {
                // 优惠码无效
                handleInvalidDiscount(getString(com.telririo.commonlibrary.R.string.discount_code_invalid))
            }
        }
    }

    /**
     * Requests a fresh upgrade list and the progress list, posting WgsUpgradeEvent only when the
     * progress call returns code 0. It then opens the checking screen and finishes without waiting
     * for either request.
     */
    private fun paySuccess() {
        WgsUpgradeManager.getInstance().getAvailableUpgradeList(null, true)
        WgsUpgradeManager.getInstance().getUpgradeProgressList { code, _ ->
            if (code == 0) {
                EventBus.getDefault().post(WgsUpgradeEvent())
            }
        }
        WgsUpgradeCheckingActivity.gotoWgsUpgradeChecking(this, createPaySuccessBean())
        finish()
    }

    /**
     * Built locally from the current report id and name, with status "PENDING".
     */
    private fun createPaySuccessBean(): WgsUpgradeProgressBean {
        val bean = WgsUpgradeProgressBean()
        bean.id = uniqueId
        bean.name = reportName
        bean.status = "PENDING"
        return bean
    }

    /**
     * Checks run in this order: required fields, email format (only when an invoice is requested),
     * mobile format, then the chosen payment app being installed. The first failure shows a toast
     * and stops.
     */
    private fun submitOrder() {
        if (checkValue()) {
            if (invoiceRadio != "no") {
                if (!RegexUtil.isEmail(etEmail.getContent())) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.input_right_email))
                    etEmail.requestFocus()
                    return
                }
            }
            if (!RegexUtil.isMobileNum(etPhone.getContent())) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.input_right_mobile))
                etPhone.requestFocus()
                return
            }
            if (paymentMethod == "wx_app") {
                val wxApi = WXAPIFactory.createWXAPI(
                    BaseApplication.getInstance(),
                    "YOUR_WECHAT_APP_ID"
                )
                val isWxAppInstalled: Boolean = wxApi.isWXAppInstalled
                if (!isWxAppInstalled) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.wechat_uninstall))
                    return
                }
            } else if (paymentMethod == "alipay_app") {
                val checkAliPayInstalled: Boolean =
                    AppUtil.checkAliPayInstalled(BaseApplication.getInstance())
                if (!checkAliPayInstalled) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.alipay_uninstall))
                    return
                }
            }
            // Invoice fields are set only for the chosen invoice type. promo_code is sent only
            // when the check icon is showing and the field is non-empty, that is, only for an
            // applied code.
            val params = CreateOrderParams().apply {
                this.uniqueId = this@UpgradeOrderActivity.uniqueId
                payment_method = paymentMethod
                shipping_mobile = etPhone.getContent()
                shipping_name = etReceiver.getContent()
                shipping_address = etAddress.getContent()
                this.province = provinceName
                city = cityName
                dist = distName
                invoice_radio = invoiceRadio
                if (invoiceRadio != "no") {
                    invoice = etInvoiceTitle.getContent()
                    email = etEmail.getContent()
                    if (invoiceRadio == "company") {
                        invoice_tax_number = etTaxpayer.getContent()
                    }
                }
                if (ivDiscount.isVisible) {
                    if (etDiscount.getContent().isNotEmpty()) {
                        promo_code = etDiscount.getContent()
                    }
                }
            }
            mPresenter?.addUpgradeOrder(params)
        } else {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.please_fill_infomation))
        }
    }

    /**
     * Every touch-down hides the keyboard for the focused view before normal dispatch. Other
     * actions go to the window first and then to onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val currentFocus = currentFocus
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * true marks the code as applied: confirm is selected and unclickable, and the check icon is
     * shown. Other methods read the icon's visibility as "code applied".
     */
    private fun setDiscountCodeConfirmState(state: Boolean) {
        tvDiscountConfirm.isSelected = state
        tvDiscountConfirm.isClickable = !state
        ivDiscount.isVisible = state
    }

    /**
     * Sends the code with the current report id and the email field's content, which may be empty.
     * The reply arrives as a DiscountBean in updateData, or through showError.
     */
    private fun applyDiscountCode() {
        val code = etDiscount.getContent()
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.discount_code_no_empty))
            return
        }
        mPresenter?.applyUpgradePromoCode(code, uniqueId, etEmail.getContent())
    }

    /**
     * Every presenter error goes through handleInvalidDiscount. So any failed request also clears
     * the discount field and restores the undiscounted price.
     */
    override fun showError(flag: Int, errorMsg: String, listener: EmptyLayout.OnRetryListener?) {
        hideLoading()
        handleInvalidDiscount(errorMsg)
    }

    /**
     * Clearing etDiscount also fires its watcher, which resets the confirm state again.
     */
    private fun handleInvalidDiscount(message: String) {
        ToastUtils.showWarnToast(message)
        tvPrice.text = originAmount
        etDiscount.setText("")
        setDiscountCodeConfirmState(false)
    }

    // 显示报告选择弹窗
    private fun showReportSelectDialog() {
        // The picker is built once, and its data is set only at creation. Each show reselects the
        // current uniqueId. A pick requests upgrade info, which returns as a WgsUpgradeInfoBean.
        if (reportOptions == null) {
            reportOptions = OptionPicker.Builder(this, 1) { _, selectedPosition, _ ->
                    val report = reportList!![selectedPosition[0]]
                    uniqueId = report.uniqueId
                    reportName = report.name
                    tvReport.text = reportName
                    mPresenter?.getWgsUpgradeInfo(uniqueId)
                }.setInterceptor { picker ->
                    picker.setVisibleItemCount(5)
                }.create()
            reportOptions!!.setDataWithValues(reportList)
        }
        reportOptions!!.setSelectedWithValues(uniqueId)
        reportOptions!!.show()
    }

    // 显示地址
    private fun showCitySelectDialog() {
        // The province list is read on the first open. If it is null, a toast shows and the picker
        // is not built, so the next tap tries again. Later opens restore the previous three-level
        // selection.
        if (areaOptions == null) {
            provinces = AddressManager.getInstance().sfProvinceList
            if (provinces == null) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.address_data_parsing_exception))
            } else {
                areaOptions = OptionPicker.Builder(this, 3) { _, _, selectedOptions ->
                        provinceName = selectedOptions[0]!!.charSequence.toString()
                        cityName = selectedOptions[1]!!.charSequence.toString()
                        // The third column may be empty, in which case the district becomes "".
                        // Example: picking "A", "B" and nothing gives the label "AB".
                        distName = selectedOptions[2]?.charSequence?.toString() ?: ""
                        tvArea.text = "$provinceName$cityName$distName"
                        setSubmitViewBg(checkValue())
                    }.setInterceptor { picker ->
                        picker.setVisibleItemCount(5)
                    }.create()
                areaOptions!!.setDataWithValues(provinces as MutableList<OptionDataSet>?)
                areaOptions!!.setSelectedWithValues(provinceName, cityName, distName)
                areaOptions!!.show()
            }
        } else {
            areaOptions!!.setSelectedWithValues(provinceName, cityName, distName)
            areaOptions!!.show()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * An empty edited field disables submit at once; otherwise the full checkValue decides.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isEmpty()) {
            setSubmitViewBg(false)
        } else {
            setSubmitViewBg(checkValue())
        }
    }

    /**
     * Shows the orange background when enabled and grey when disabled.
     */
    private fun setSubmitViewBg(isEnable: Boolean) {
        tvSubmit.isEnabled = isEnable
        tvSubmit.setBackgroundResource(if (isEnable) com.telririo.commonlibrary.R.color.theme_orange else com.telririo.commonlibrary.R.color.theme_grey_3)
    }

    /**
     * Checks presence only: receiver, phone, address and the area label, plus title and email when
     * an invoice is chosen, plus taxpayer for company. Format checks happen in submitOrder.
     */
    private fun checkValue(): Boolean {
        if (etReceiver.isContentEmpty()) return false
        if (etPhone.isContentEmpty()) return false
        if (etAddress.isContentEmpty()) return false
        if (tvArea.text.isNullOrEmpty()) return false
        if (invoiceRadio != "no") {
            if (etInvoiceTitle.isContentEmpty()) return false
            if (etEmail.isContentEmpty()) return false
            if (invoiceRadio == "company") {
                if (etTaxpayer.isContentEmpty()) return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Pingpp request code with RESULT_OK is handled, read from "pay_result". On
        // success the server is asked to check the order by payment id, and its CheckOrderBean
        // reply leads to paySuccess.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                hideLoading()
                val result = data?.extras?.getString("pay_result")
                val errorMsg = data?.extras?.getString("error_msg")
                when (result) {
                    "fail" -> {
                        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.payment_failed, errorMsg))
                    }
                    "cancel" -> {
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.payment_cancelled))
                    }
                    "success" -> {
                        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.pay_success))
                        val params = CheckOrderBean.CheckOrderParams()
                        params.payment_id = paymentBean!!.payment_id
                        thirdPayPresenter.checkOrder(params)
                    }
                    else -> {
                        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.pay_fail))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // thirdPayPresenter is created in initData, so it is released here.
        thirdPayPresenter.onDestroy()
    }

    companion object {
        @JvmStatic
        fun gotoUpgradeOrder(activity: Activity, amount: Double) {
            val intent = Intent(activity, UpgradeOrderActivity::class.java)
            intent.putExtra("amount", amount)
            activity.startActivity(intent)
        }
    }
}
