/*
 * Binds each imported data record to a list row, showing its name, import time and a status line,
 * plus a sample number and an action label that depend on the status. The status string decides
 * every choice: getStatusString builds the status text, which is partly red for some states, and
 * getOperateString builds the action label. convert then places that label either on the pay
 * button or on the plain operate label. Taps leave through two callbacks the host sets: listener
 * receives the record id from the pay button, and progressListener receives the whole record from
 * a row tap.
 */
package com.telririo.future.shop.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.future.shop.R
import com.telririo.future.shop.bean.ImportDataListBean

class ImportAdapter : BaseRecyclerAdapter<ImportDataListBean.ListBean, BaseWrappedViewHolder>() {

    /**
     * Receives the record id when the pay button of a PAYABLE row is tapped; taps do nothing while
     * it is null.
     */
    var listener: ((String) -> Unit)? = null
    /**
     * Receives the whole record when a row in TESTING, PENDING, EXPIRED, PAYABLE or FAILED status
     * is tapped.
     */
    var progressListener: ((ImportDataListBean.ListBean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.item_import
    override fun convert(holder: BaseWrappedViewHolder, bean: ImportDataListBean.ListBean) {
        // addTime holds seconds, so it is multiplied by 1000 before formatting as milliseconds;
        // for example "60" becomes 60000.
        holder.setText(R.id.tv_sample_name, bean.name)
                .setText(R.id.tv_sample_import_time, String.format(holder.context.getString(R.string.import_time),
                        DateUtil.getStrTime(MathUitl.stringToLong(bean.addTime) * 1000,
                                "yyyy-MM-dd HH:mm")))
                .setText(R.id.tv_sample_status, getStatusString(holder.context, bean.status, bean.payableEndTime))
        val operateText = getOperateString(bean.status)
        // This first visibility choice is overwritten by the status branches below, which make the
        // final choice between the operate label and the pay button.
        if (TextUtils.isEmpty(operateText)) {
            holder.setVisible(R.id.tv_sample_operate, false)
        } else {
            holder.setVisible(R.id.tv_sample_operate, true)
                    .setText(R.id.tv_sample_operate, operateText)
        }
        // The sample number is shown only for SUCCESS and TESTING rows and is hidden for every
        // other status.
        if ("SUCCESS" == bean.status || "TESTING" == bean.status) {
            holder.setVisible(R.id.tv_sample_num, true).setText(R.id.tv_sample_num, String.format(holder.context.getString(R.string.sample_num), bean.barcode))
        } else {
            holder.setVisible(R.id.tv_sample_num, false)
        }

        if ("PAYABLE" == bean.status) {
            holder.setVisible(R.id.tv_sample_operate, false).setVisible(R.id.tv_pay_operate, true).setText(R.id.tv_pay_operate, operateText)
            // Rows are recycled, so the click listener is set again on each bind. This replaces
            // any listener left from an earlier record that used the same view.
            holder.getView<View>(R.id.tv_pay_operate).setOnClickListener {
                listener?.invoke(bean.id)
            }
        } else if ("SUCCESS" == bean.status || "REFUND" == bean.status) {
            holder.setVisible(R.id.tv_sample_operate, false).setVisible(R.id.tv_pay_operate, false)
        } else {
            // Covers PENDING, FAILED, TESTING, EXPIRED and any other status; other statuses get an
            // empty string from getOperateString.
            holder.setVisible(R.id.tv_sample_operate, true).setVisible(R.id.tv_pay_operate, false).setText(R.id.tv_sample_operate, operateText)
        }

        // SUCCESS, REFUND and unknown statuses ignore row taps. The listener is reset on every
        // bind so that a tap uses this row's current record.
        holder.itemView.setOnClickListener {
            when (bean.status) {
                "TESTING", "PENDING"
                , "EXPIRED", "PAYABLE", "FAILED"
                -> progressListener?.invoke(bean)
            }
        }
    }

    /**
     * endTime is read only for PAYABLE, where it is a time in seconds that is shown as the payment
     * deadline.
     */
    private fun getStatusString(context: Context, status: String, endTime: String?): CharSequence {
        when (status) {
            "TESTING" -> return context.getString(R.string.report_in_progress)
            "PENDING" -> return context.getString(R.string.file_verification)
            "FAILED" -> {
                val failed = context.getString(R.string.file_verification_fail)
                return SpannableString(failed).apply {
                    // Colors the first six characters red. The range is fixed, so setSpan throws
                    // if the resource string is shorter than six characters.
                    setSpan(ForegroundColorSpan(context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            "EXPIRED" -> {
                val expired = context.getString(R.string.order_has_expired)
                return SpannableString(expired).apply {
                    setSpan(ForegroundColorSpan(context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            "PAYABLE" -> {

                // Like addTime, endTime is in seconds and is scaled to milliseconds before it is
                // formatted into the payable message.
                val payableText = context.getString(R.string.import_payable_status_text, DateUtil.getStrTime(MathUitl.stringToLong(endTime) * 1000
                        , "yyyy-MM-dd HH:mm"))
                return SpannableString(payableText).apply {
                    setSpan(ForegroundColorSpan(context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2)), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            "SUCCESS" -> return context.getString(R.string.report_generated)
            "REFUND" -> return context.getString(com.telririo.commonlibrary.R.string.refunded)
        }
        // An unrecognised status produces an empty status line.
        return ""
    }

    /**
     * Reads strings through the application instance rather than a view context. It returns an
     * empty string for SUCCESS, REFUND and unknown statuses.
     */
    private fun getOperateString(status: String): String {
        return when (status) {
            "PAYABLE" -> BaseApplication.getInstance().getString(R.string.goto_pay)
            "PENDING" -> BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.review_progress)
            "FAILED" -> BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.review_progress)
            "TESTING" -> BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.review_progress)
            "EXPIRED" -> BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.review_progress)
            else -> ""
        }
    }
}
