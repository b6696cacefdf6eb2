/*
 * Runs a two-step phone number change. First the user confirms an SMS code sent to the old number,
 * shown in validGroup. Then the user enters a new number, calling code and SMS code, shown in
 * processGroup. The presenter's responses all arrive in updateData and are dispatched by
 * requestCode. MOBILE_VALID switches the screen between the two steps, and MOBILE_PROCESS returns
 * the new values to the caller. The fields mobileNumber, countryCode and callingCode hold the old
 * number's values during step one, are reset at the switch, and then hold the new number's values.
 */
package com.telririo.user.mvp.edit

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CodeListBean
import com.telririo.commonlibrary.bean.CodeListBean.AreaBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.OptionDataBean
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.commonlibrary.view.picker.OptionPicker
import com.telririo.user.R
import com.telririo.user.UserApplication
import com.telririo.user.dagger.UserModel
import com.telririo.user.mvp.personal.BaseEditInfoActivity

class ChangePhoneActivity : BaseActivity<BaseBean, ChangePhonePresenter>() {

    /**
     * This one reference holds either the cooldown resumed on open or the timer started after a
     * successful send. onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the old number from the intent during step one. After the switch it holds the new
     * number as captured when a code was last requested, and that value is what gets submitted and
     * returned.
     */
    private var mobileNumber = ""
    private lateinit var oldPhoneTv: TextView
    private lateinit var callingCodeTv: TextView
    private lateinit var newPhoneEt: EditText
    private lateinit var codeEt: EditText
    private lateinit var timeTv: TextView
    private lateinit var nextStepTv: TextView
    private lateinit var confirmTv: TextView
    private lateinit var validGroup: Group
    private lateinit var processGroup: Group
    private var countryCode = DEFAULT_COUNTRY_CODE
    private var callingCode = DEFAULT_CALLING_CODE

    private var mNationPicker: OptionPicker? = null
    private val countryCodeList = mutableListOf<AreaBean>()
    /**
     * Set when the user taps the calling code before the list has loaded, so the picker opens once
     * CodeListBean arrives.
     */
    private var isClickCalling = false

    /**
     * Parallel to countryCodeList, same order and size; the picker shows these entries, and a
     * selected index is looked up in countryCodeList.
     */
    private val countryCodeDataList = mutableListOf<OptionDataBean>()

    override fun getContentLayout(): Int = R.layout.activity_change_phone

    override fun initView() {

        val option =
            ToolBarOption().apply {
                setNeedNavigation(true)
                setLeftListener { closeActivity() }
                setTitleId(R.string.change_phone)
            }
        setToolBar(option)

        oldPhoneTv = findViewById(R.id.tv_old_phone)
        callingCodeTv = findViewById(R.id.tv_calling_code)
        newPhoneEt = findViewById(R.id.et_new_phone)
        codeEt = findViewById(R.id.et_input_code)
        timeTv = findViewById(R.id.tv_time)
        nextStepTv = findViewById(R.id.tv_next_step)
        confirmTv = findViewById(R.id.tv_confirm)
        validGroup = findViewById(R.id.group_valid)
        processGroup = findViewById(R.id.group_process)

        // Restores the send cooldown across screen reopenings. For example, if the last send was
        // 20 seconds ago, the timer runs for the remaining 40000 ms.
        val lastTime: Long =
            SharedPreferencesUtil.getParam(
                BaseApplication.getInstance(),
                "sendValidateCodeTime",
                0L,
            ) as Long
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - lastTime < 60000) {
            countDownTimer =
                ViewUtil.getVerifyTimer(
                    this@ChangePhoneActivity,
                    timeTv,
                    60000 - System.currentTimeMillis() + lastTime,
                )
            countDownTimer?.start()
        }

        timeTv.setOnClickListener {
            // In step two the number is read from the input field. In step one the old number from
            // the intent is used.
            if (processGroup.visibility == View.VISIBLE) {
                mobileNumber = newPhoneEt.text.toString().trim()
            }
            if (mobileNumber.isEmpty()) {
                ToastUtils.showWarnToast(
                    getString(com.telririo.commonlibrary.R.string.input_right_mobile),
                )
                return@setOnClickListener
            }

            // In step one, countryCode is still the value from the intent, which matches the old
            // number.
            mPresenter?.getSmsVerifyCode(this, mobileNumber, countryCode)
        }

        nextStepTv.setOnClickListener {
            val code = codeEt.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showWarnToast(resources.getString(R.string.valid_code_empty))
                return@setOnClickListener
            }
            mPresenter?.modifyMobileValid(code)
        }

        confirmTv.setOnClickListener {
            val code = codeEt.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showWarnToast(resources.getString(R.string.valid_code_empty))
                return@setOnClickListener
            }
            // Sends the mobileNumber captured by the last code request, not the current field
            // text, so edits made after requesting the code are not submitted.
            mPresenter?.modifyMobileProcess(code, countryCode, mobileNumber)
        }

        callingCodeTv.setOnClickListener {
            if (countryCodeDataList.isEmpty()) {
                isClickCalling = true
                mPresenter?.getMobileCountryCodes(true)
            } else {
                showCountryCodePicker()
            }
        }
    }

    override fun initData() {
        // The presenter is built here, so initView's listeners use mPresenter safely and skip the
        // call only while it is null.
        mPresenter = ChangePhonePresenter(this, UserModel(UserApplication.getComponent().getRepositoryManager()))

        mobileNumber = intent.getStringExtra(KEY_MOBILE_NUMBER) ?: ""
        mobileNumber = mobileNumber.trim()
        countryCode = intent.getStringExtra(KEY_COUNTRY_CODE) ?: DEFAULT_COUNTRY_CODE
        callingCode = intent.getStringExtra(KEY_CALLING_CODE) ?: DEFAULT_CALLING_CODE

        // Masks the middle digits. "12345678" (length 8) gives start 3, and replaceRange(3, 5)
        // gives "123***678". "1234" gives start 1, which gives "1***4". A one-character or empty
        // number is shown unmasked.
        val start = if (mobileNumber.length < 6) 1 else 3

        // Mask the middle part of the old number
        val newPhone =
            if (mobileNumber.length < start * 2) {
                callingCode + mobileNumber
            } else {
                callingCode +
                    mobileNumber.replaceRange(
                        start,
                        mobileNumber.length - start,
                        "***",
                    )
            }

        oldPhoneTv.text = getString(R.string.old_phone_verification_code, newPhone)
        // This shows the default rather than the intent's calling code, because the picker is used
        // only in step two, after the codes are reset to the defaults.
        callingCodeTv.text = DEFAULT_CALLING_CODE

        // Preloads the country list so a later tap can open the picker immediately.
        mPresenter?.getMobileCountryCodes(false)
    }

    private fun showCountryCodePicker() {
        // The picker is built once. Its callback reads countryCodeList when an item is selected,
        // so later list reloads are still honoured.
        if (mNationPicker == null) {
            mNationPicker = OptionPicker.Builder(
                this,
                1
            ) { _, selectedPosition, _ ->
                val selectedPos=selectedPosition[0]
                val codeBean = countryCodeList[selectedPos]
                callingCode = codeBean.callingCode
                countryCode = codeBean.countryCode
                callingCodeTv.text = callingCode
            }.setInterceptor { pickerView -> pickerView.setVisibleItemCount(5) }.create()
        }
        mNationPicker!!.setDataWithValues(countryCodeDataList)
        // Preselects the entry whose value equals the current countryCode.
        mNationPicker!!.setSelectedWithValues(countryCode)
        mNationPicker!!.show()
    }

    override fun updateData(bean: BaseBean) {
        if (bean is CommonBean) {
            when (bean.rsm?.requestCode) {
                GET_VERIFY_CODE -> {
                    // The send time is persisted so initView can resume the cooldown if the screen
                    // is reopened within 60 seconds.
                    countDownTimer = ViewUtil.getVerifyTimer(this@ChangePhoneActivity, timeTv, 60000L)
                    countDownTimer?.start()
                    SharedPreferencesUtil.setParam(
                        BaseApplication.getInstance(),
                        "sendValidateCodeTime",
                        System.currentTimeMillis(),
                    )
                    ToastUtils.showOkToast(resources.getString(com.telririo.commonlibrary.R.string.sms_verify_code_send))
                }
                // The verification step succeeded. The codes are reset to the defaults that
                // callingCodeTv already shows, and the number is cleared for the new entry.
                MOBILE_VALID -> {
                    countryCode = DEFAULT_COUNTRY_CODE
                    callingCode = DEFAULT_CALLING_CODE
                    mobileNumber = ""
                    // Calling onFinish after cancel resets the timer label at once, so a code can
                    // be requested for the new number without waiting.
                    countDownTimer?.let {
                        it.cancel()
                        it.onFinish()
                    }
                    codeEt.setText("")
                    validGroup.visibility = View.GONE
                    processGroup.visibility = View.VISIBLE
                }
                // The change succeeded. The caller receives the new number and codes under the
                // same keys used to start this screen.
                MOBILE_PROCESS -> {
                    val intent = Intent()
                    intent.putExtra(KEY_MOBILE_NUMBER, mobileNumber)
                    intent.putExtra(KEY_COUNTRY_CODE, countryCode)
                    intent.putExtra(KEY_CALLING_CODE, callingCode)
                    setResult(Activity.RESULT_OK, intent)

                    finish()
                }
            }
        }

        // Rebuilds both lists together so their indexes stay aligned.
        if (bean is CodeListBean) {
            countryCodeList.clear()
            countryCodeDataList.clear()
            countryCodeList.addAll(bean.rsm)
            for (areaBean in countryCodeList) {
                countryCodeDataList.add(
                    OptionDataBean(
                        areaBean.countryCode,
                        "${areaBean.area} ${areaBean.callingCode}",
                    ),
                )
            }
            // The flag is cleared before the picker is shown, so the preload in initData never
            // opens the picker by itself.
            if (isClickCalling) {
                isClickCalling = false
                showCountryCodePicker()
            }
        }
    }

    override fun isNeedEmptyLayout(): Boolean = false

    override fun isNeedHeadLayout(): Boolean = true

    override fun needStatusPadding(): Boolean = true

    override fun onBackPressed() {
        closeActivity()
    }

    private fun closeActivity() {
        // Once the old number is verified, leaving needs confirmation, because the verified step
        // would be lost.
        if (processGroup.visibility == View.VISIBLE) {
            val dialog = StandardDialog(this)
            dialog.setMessage(getString(R.string.back_change_phone_tip))
            dialog.setConfirmClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.show()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops its ticks from updating timeTv after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun gotoChangePhone(
            activity: Activity,
            mobileNumber: String,
            countryCode: String,
            callingCode: String,
        ) {
            val intent = Intent(activity, ChangePhoneActivity::class.java)
            intent.putExtra(KEY_MOBILE_NUMBER, mobileNumber)
            intent.putExtra(KEY_COUNTRY_CODE, countryCode)
            intent.putExtra(KEY_CALLING_CODE, callingCode)
            activity.startActivityForResult(intent, BaseEditInfoActivity.EDIT_PHONE_REQUEST_CODE)
        }
    }
}
