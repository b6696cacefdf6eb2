@file:JvmName("BaseViewModelKt")

package com.telririo.commonlibrary.vm

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R

/**
 * 默认errorBean
 */
fun getDefaultError(
    errorCode: Int = -1,
    requestType: Int = 0
): ErrorBean {
    // Message comes from the load_error string resource; the defaults match ErrorBean's own.
    return ErrorBean(
        BaseApplication.getInstance().getString(R.string.load_error),
        errorCode,
        requestType
    )
}
