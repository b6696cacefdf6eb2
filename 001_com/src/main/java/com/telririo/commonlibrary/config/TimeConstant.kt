/*
 * A network timeout of 30 with no unit stated, and two intervals in milliseconds, 60 000 and 30
 * 000, widened to Long.
 */
package com.telririo.commonlibrary.config

object TimeConstant {
    /**
     * 请求网络超时时间
     */
    const val NET_TIME_OUT = 30
    const val MSM_INTERNAL_TIME = (60 * 1000).toLong()
    const val SERVICE_INTERNAL_TIME = (30 * 1000).toLong()
}
