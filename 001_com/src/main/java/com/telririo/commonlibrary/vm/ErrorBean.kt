package com.telririo.commonlibrary.vm

/**
 * 请求异常bean
 *  @param errorMsg     错误提示
 *  @param errorCode    错误码    -1默认    由具体请求决定
 *  @param type         请求类型, requestType 默认同 type
 */
data class ErrorBean(
    val errorMsg: String?,
    val errorCode: Int = -1,
    val type: Int = 0,
    val requestType: Int = type
)
