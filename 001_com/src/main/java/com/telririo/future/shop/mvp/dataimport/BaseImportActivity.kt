/*
 * Base for import screens that run an unlock payment. showPayDialog opens a pay dialog whose
 * callbacks send order and promo-code requests to the presenter. Replies come back through
 * updateData: a DiscountBean updates the open dialog, an OrderPaymentBean either starts a Ping++
 * payment or, for type 1, finishes at once, and a CheckOrderBean ends the flow. The Ping++ result
 * arrives in onActivityResult; on success it asks the presenter to check the order using the
 * payment id saved when the payment began. Subclasses decide what follows through paySuccess.
 */
package com.telririo.future.shop.mvp.dataimport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pingplusplus.android.Pingpp
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CheckOrderBean
import com.telririo.commonlibrary.bean.DiscountBean
import com.telririo.commonlibrary.bean.OrderPaymentBean
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.future.shop.bean.UpgradeOrderParams
import com.telririo.future.shop.widgets.PayUnlockDialog

abstract class BaseImportActivity : BaseActivity<BaseBean, ImportPresenter>() {

    /**
     * Created lazily on first use, so it is built after the activity exists and one dialog is
     * reused across calls.
     */
    protected val payDialog by lazy {
        PayUnlockDialog(this)
    }

    /**
     * Saved when a Ping++ payment starts and read when the payment screen returns with success.
     */
    private var mPaymentId: String? = null

    override fun updateData(bean: BaseBean) {
        bean.let { data ->
            if (data is DiscountBean) {
                if (payDialog.isShowing) {
                    // A promo-code reply is applied only while the dialog is showing; otherwise it
                    // is dropped.
                    payDialog.handlePromoCode(data)
                }
            }
            if (data is OrderPaymentBean) {
                // A missing rsm means the order request failed, so the error is shown and the rest
                // of this bean is skipped.
                data.rsm ?: let {
                    hideLoading()
                    showError(data.err, null)
                    return
                }
                // Any type other than 1 opens the Ping++ payment screen with the charge data. Type
                // 1 closes the dialog and completes without that screen.
                if (data.rsm.type != 1) {
                    mPaymentId = data.rsm.payment_id
                    //跳转支付
                    Pingpp.createPayment(this, data.rsm.charge.data)
                } else {
                    payDialog?.dismiss()
                    paySuccess()
                }
            }

            // The server has confirmed the order, so the dialog closes and the subclass is told
            // that payment is done.
            if (data is CheckOrderBean) {
                hideLoading()
                payDialog?.dismiss()
                paySuccess()
            }
        }
    }

    protected fun showPayDialog(dataId: String, price: String) {
        // Repeated quick taps are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) return
        // The listener is replaced on each call, so order requests always carry the dataId from
        // the latest call.
        payDialog.setListener(object : PayUnlockDialog.PayUnlockListener {
            override fun createUpgradeOrder(params: UpgradeOrderParams) {
                params.dataId = dataId
                mPresenter?.addUploadOrder(params)
            }

            override fun applyPromoCode(promo: String) {
                mPresenter?.applyPromoCode(promo)
            }
        })
        payDialog.setTotalAmount(price)
        payDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Loading is hidden for every activity result, before the request code is checked.
        hideLoading()
        // Only a Ping++ payment result that returns RESULT_OK with data is handled here.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras
            if (extras != null) {
                val result = extras.getString("pay_result")
                /*
                 * 通过 result 值来判断是否支付成功 状态值注释
                 * ：success - 支付成功
                 * ：fail - 支付失败
                 * ：cancel - 支付被取消
                 */
                val errorMsg = extras.getString("error_msg") // 错误信息
                val extraMsg = extras.getString("extra_msg") // 额外信息

                when (result) {
                    "success" -> {
                        // 服务端验证支付结果
                        ToastUtils.showOkToast(getString(com.telririo.future.shop.R.string.unlock_success))
                        val params = CheckOrderBean.CheckOrderParams()
                        params.payment_id = mPaymentId
                        // Asks the server to confirm the payment saved in mPaymentId; the reply
                        // returns to updateData as a CheckOrderBean.
                        mPresenter?.checkOrder(params)
                    }
                    "fail" -> ToastUtils.showWarnToast(getString(R.string.payment_failed, errorMsg))
                    "cancel" -> ToastUtils.showNormalToast(getString(R.string.payment_cancelled))
                    else -> {
                    }
                }
                // Every result is logged, including ones that match no branch above.
                LogUtil.i("result:$result")
                LogUtil.i("errorMsg:$errorMsg")
                LogUtil.i("extraMsg:$extraMsg")
            }
        }
    }

    /**
     * Called once payment is complete, either directly for a type 1 order or after the server
     * check.
     */
    abstract fun paySuccess()
}
