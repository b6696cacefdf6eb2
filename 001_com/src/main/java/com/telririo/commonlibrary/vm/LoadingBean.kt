package com.telririo.commonlibrary.vm

/**
 * 加载过程实体类
 *  @param isLoading    是否显示
 *  @param loadingMsg   弹框提示文字
 */
data class LoadingBean(
    val isLoading: Boolean,
    val loadingMsg: String = "",
    val requestType: Int = 0
)
