/*
 * Maps an express carrier code to a localized display name, taken from the application's string
 * resources.
 */
package com.telririo.commonlibrary.config

import android.text.TextUtils

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R

import kotlin.jvm.JvmStatic

object ExpressConstant {
    const val SF = "sf" // 顺丰快递
    const val JDL = "jdl" // 京东快递

    @JvmStatic
    fun getExpressText(expressName: String?): String {
        // A null or empty name falls back to the SF label. Any value other than "jdl" also gets
        // the SF label, so unknown codes never fail.
        return if (expressName == null || expressName.isEmpty()) {
            BaseApplication.getInstance().getString(R.string.sf_express)
        } else {
            if (TextUtils.equals(JDL, expressName)) BaseApplication.getInstance().getString(R.string.jd_express) else BaseApplication.getInstance().getString(
                R.string.sf_express
            )
        }
    }
}
