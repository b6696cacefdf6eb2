@file:JvmName("BaseViewModelKt")

package com.telririo.commonlibrary.vm

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R

/**
 * 默认errorBean
 * type and identityID both name the request the error belongs to (ErrorBean.requestType);
 * identityID defaults to type.
 */
fun getDefaultError(
    errorCode: Int = -1,
    type: Int = 0,
    identityID: Int = type
): ErrorBean {
    // Message comes from the load_error string resource; the defaults match ErrorBean's own.
    return ErrorBean(
        BaseApplication.getInstance().getString(R.string.load_error),
        errorCode,
        identityID
    )
}
