/*
 * Response wrapper whose rsm holds the log list under the JSON key log_data; either level may be
 * null.
 */
package com.telririo.circle.mvp.intestine

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.basebean.BaseBean

data class IntestineLogListBean(
    val rsm: Rsm?
) : BaseBean() {
    data class Rsm(
        @SerializedName("log_data")
        val logData: List<IntestineLogBean>? = null
    )
}
