/*
 * Collects a signature text for a circle, either to join it or to edit an existing signature,
 * chosen by the isEdit extra. Confirm checks that the input is not empty, then calls
 * SignaturePresenter.joinCircle or updateCircleSignature. On success the presenter passes a
 * CommonBean to updateData. That shows a toast, posts CircleStatusChangedEvent, and returns
 * circleId and the signature with RESULT_OK. In join mode, leaving by back or toolbar navigation
 * still joins, with an empty signature. Any failure shows a dialog that closes the screen.
 */
package com.telririo.circle.mvp.signature

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.telririo.circle.CircleApplication
import com.telririo.circle.R
import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.event.CircleStatusChangedEvent
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.getContent
import com.telririo.commonlibrary.view.ToolBarOption
import org.greenrobot.eventbus.EventBus

/**
 * 加入圈子或编辑时 填写签名
 */
class SignatureActivity : BaseActivity<BaseBean, SignaturePresenter>() {

    /**
     * Stays empty when the intent has no circleId, and in that case the toolbar is not set up
     * either.
     */
    private var circleId = ""
    private lateinit var tvConfirm: TextView
    private lateinit var etSignature: EditText
    /**
     * Decides whether confirm updates or joins, and whether leaving the screen simply closes it.
     */
    private var isEdit = false

    override fun getContentLayout(): Int {
        return R.layout.activity_signature
    }

    override fun initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        tvConfirm = findViewById(R.id.tv_confirm)
        etSignature = findViewById(R.id.et_signature)
        isEdit = intent.getBooleanExtra("isEdit", false)

        val id = intent.getStringExtra("circleId");
        // The toolbar is only configured when a non-empty circle id was passed in.
        if (!id.isNullOrEmpty()) {
            circleId = id

            val circleName = intent.getStringExtra("circleName")
            val toolbarOption = ToolBarOption()
            toolbarOption.isNeedNavigation = true
            toolbarOption.setLeftListener { finishActivity() }
            // In edit mode the circle name is formatted into the edit_circle_signature string. In
            // join mode it is appended after the circle_join text.
            toolbarOption.title = if (isEdit) getString(R.string.edit_circle_signature, circleName)
            else getString(R.string.circle_join) + circleName
            setToolBar(toolbarOption)
        }
    }

    /**
     * In join mode leaving does not close the screen directly. It sends joinCircle with an empty
     * signature, and the screen ends through updateData on success or through the error dialog.
     */
    private fun finishActivity() {
        if (isEdit) {
            finish()
        } else {
            mPresenter?.joinCircle(circleId, "")
        }
    }

    override fun initData() {
        mPresenter =
            SignaturePresenter(this, CircleModel(CircleApplication.component!!.mainManager))
        tvConfirm.setOnClickListener {
            val content = etSignature.getContent()
            // Null or empty input only shows a warning toast built from please_input with the sign
            // label, and no request is sent.
            if (content.isNullOrEmpty()) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.please_input, getString(R.string.sign)))
            } else {
                if (isEdit) {
                    mPresenter?.updateCircleSignature(circleId, content)
                } else {
                    mPresenter?.joinCircle(circleId, content)
                }
            }
        }
    }

    override fun updateData(bean: BaseBean) {
        if (bean is CommonBean) {
            // The request code stamped by the presenter picks the toast: ADD_REQUEST_CODE gives
            // join success, and any other code, such as SIGNATURE_REQUEST_CODE, gives edit
            // success.
            when (bean.rsm.requestCode) {
                ADD_REQUEST_CODE -> {
                    ToastUtils.showOkToast(getString(R.string.circle_join_success))
                }
                else -> {
                    ToastUtils.showOkToast(getString(R.string.edit_success))
                }
            }
            // Screens subscribed on the default EventBus learn that the circle status changed
            // before this screen closes.
            EventBus.getDefault().post(CircleStatusChangedEvent(true))
            val intent = Intent()
            intent.putExtra("circleId", circleId)
            // The returned signature is read again from the input field at the time of success.
            intent.putExtra("signature", etSignature.getContent())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Back goes through the same path as toolbar navigation, so it also joins in join mode.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    override fun showError(
        errorMsg: String?,
        listener: EmptyLayout.OnRetryListener?
    ) {
        // A dialog with only a confirm button replaces the base error display. The retry listener
        // is ignored, and confirming closes the screen, so any failed request ends it.
        val dialog = StandardDialog(this)
        dialog.hideCancelBtn().setMessage(errorMsg).setConfirmClickListener {
            dialog.dismiss()
            finish()
        }
            .show()
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun gotoSignature(
            activity: Activity,
            circleId: String,
            circleName: String,
            isEdit: Boolean = false
        ) {
            val intent = Intent(activity, SignatureActivity::class.java)
            intent.putExtra("circleId", circleId)
            intent.putExtra("circleName", circleName)
            intent.putExtra("isEdit", isEdit)
            // The request code follows isEdit: SIGNATURE_REQUEST_CODE for edits and
            // ADD_REQUEST_CODE for joins. StartSelectActivity depends on the latter.
            activity.startActivityForResult(
                intent,
                if (isEdit) SIGNATURE_REQUEST_CODE else ADD_REQUEST_CODE
            )
        }
    }
}
