/*
 * Shows the dialog_scan_tip layout, using dialog_default_style unless another theme is passed. The
 * layout is set in init, so each instance is ready on construction, and tapping iv_close dismisses
 * it.
 */
package com.telririo.report.mvp.scan

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView

import com.telririo.commonlibrary.R

class ScanTipDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.dialog_default_style
) : Dialog(context, themeResId) {

    init {
        setContentView(com.telririo.report.R.layout.dialog_scan_tip)
        findViewById<ImageView>(com.telririo.report.R.id.iv_close)
            .setOnClickListener { view: View? -> dismiss() }
    }
}
