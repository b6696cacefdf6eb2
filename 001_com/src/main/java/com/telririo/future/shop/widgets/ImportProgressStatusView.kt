/*
 * Shows a five-step import progress as a vertical column of ImportProgressItemView rows inflated
 * from view_import_progress_status. setStatus is the single entry point. For every status it marks
 * the upload row as done and calls setLast on the report row. It then picks icons, titles and
 * texts for the file, pay and data rows from the status string. On PAYABLE the pay row's action
 * hands off to listener, while the FAILED and EXPIRED rows get the copy-link action built by
 * getCopyLinkClickListener. A status outside the five handled strings leaves the file, pay and
 * data rows as they were.
 */
package com.telririo.future.shop.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.StringUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ImportProgressItemView
import com.telririo.future.shop.R

class ImportProgressStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val ipivUpload: ImportProgressItemView
    private val ipivReport: ImportProgressItemView
    private val ipivFile: ImportProgressItemView
    private val ipivPay: ImportProgressItemView
    private val ipivData: ImportProgressItemView
    /**
     * Called when the pay action on a PAYABLE row is tapped; while it is null the tap does
     * nothing.
     */
    var listener:(() -> Unit)? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.view_import_progress_status, this)
        this.orientation = VERTICAL

        ipivUpload = findViewById(R.id.ipiv_upload)
        ipivReport = findViewById(R.id.ipiv_report)
        ipivFile = findViewById(R.id.ipiv_file)
        ipivPay = findViewById(R.id.ipiv_pay)
        ipivData = findViewById(R.id.ipiv_data)
    }

    // status : PENDING/TESTING/FAILED/EXPIRED/PAYABLE
    fun setStatus(status: String, endTime: String?) {
        // The upload row is set to the done icon in every case, so the flow always shows a
        // finished first step.
        ipivUpload.setData(com.telririo.commonlibrary.R.drawable.sample_done_3x, context.getString(
            R.string.upload_file), null, null, null, true, false)
        ipivReport.setLast()
        when (status) {
            "PENDING" -> {
                // Only the file row is in progress here; the pay and data rows both wait.
                ipivFile.setData(com.telririo.commonlibrary.R.drawable.sample_process_3x, context.getString(
                    R.string.file_penging), context.getString(R.string.file_penging_content), null, null, false, false)
                ipivPay.setData(com.telririo.commonlibrary.R.drawable.sample_waiting_3x, context.getString(R.string.payable), null, null, null, false,false)
                ipivData.setData(com.telririo.commonlibrary.R.drawable.sample_waiting_3x, context.getString(
                    R.string.data_analysis), null, null, null, false, false)
            }
            "TESTING" -> {
                // TESTING means the file and pay steps are both finished and data analysis is in
                // progress.
                ipivFile.setData(com.telririo.commonlibrary.R.drawable.sample_done_3x, context.getString(R.string.file_verify_success), null, null, null, true, false)
                ipivPay.setData(com.telririo.commonlibrary.R.drawable.sample_done_3x, context.getString(R.string.pay_finish), null, null, null, true, false)
                ipivData.setData(com.telririo.commonlibrary.R.drawable.sample_process_3x, context.getString(R.string.in_data_analysis),
                    context.getString(R.string.in_data_analysis_content), null, null, false, false)
            }
            "FAILED"->{
                // A failed file check gets the fail icon and a copy-link action, and it passes
                // false, true as the last two flags, the same pair the EXPIRED pay row uses.
                ipivFile.setData(com.telririo.commonlibrary.R.drawable.sample_fail_3x, context.getString(R.string.file_verify_fail),
                    context.getString(R.string.file_fail_content), context.getString(
                        com.telririo.commonlibrary.R.string.share_copy), getCopyLinkClickListener(), false, true)
                ipivPay.setData(com.telririo.commonlibrary.R.drawable.sample_waiting_3x, context.getString(R.string.payable), null, null, null, false, false)
                ipivData.setData(com.telririo.commonlibrary.R.drawable.sample_waiting_3x, context.getString(
                    R.string.data_analysis), null, null, null, false, false)
            }
            "EXPIRED","PAYABLE" ->{
                // Both statuses show the file as verified; they differ only in the pay row.
                ipivFile.setData(com.telririo.commonlibrary.R.drawable.sample_done_3x, context.getString(R.string.file_verify_success), null, null, null, true, false)
                if(status == "PAYABLE"){
                    // endTime is parsed to a Long and multiplied by 1000 before formatting, so an
                    // endTime of "60" is formatted from 60000.
                    val time= DateUtil.getStrTime(MathUitl.stringToLong(endTime).times(1000),"yyyy-MM-dd HH:mm")
                    ipivPay.setData(com.telririo.commonlibrary.R.drawable.sample_process_3x,context.getString(R.string.payable),
                        context.getString(R.string.payable_content,time),
                        context.getString(R.string.goto_pay),
                        {
                            // Tapping the go-to-pay action only defers to whoever set listener;
                            // this view starts nothing itself.
                            listener?.invoke()
                        }, false, false)
                }else{
                    // An expired payment gets the fail icon and the same copy-link action as a
                    // failed file check.
                    ipivPay.setData(com.telririo.commonlibrary.R.drawable.sample_fail_3x,context.getString(R.string.expired),
                        context.getString(R.string.expired_content),context.getString(com.telririo.commonlibrary.R.string.share_copy),
                        getCopyLinkClickListener(), false, true)
                }

                ipivData.setData(
                    com.telririo.commonlibrary.R.drawable.sample_waiting_3x, context.getString(R.string.data_analysis), null, null, null, false, false)
            }
        }
    }

    //复制链接
    private fun getCopyLinkClickListener(): View.OnClickListener {
        // Each call builds a new listener that copies BASE_URL followed by account/import2/ to the
        // clipboard, labelled with link_address, and then shows a success toast.
        return View.OnClickListener {
            StringUtil.clipString(
                context, context.getString(com.telririo.commonlibrary.R.string.link_address), ConstantUtil.BASE_URL + "account/import2/"
            )
            ToastUtils.showOkToast(context.getString(com.telririo.commonlibrary.R.string.link_copy_success))
        }
    }
}
