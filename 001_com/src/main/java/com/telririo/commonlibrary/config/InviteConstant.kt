package com.telririo.commonlibrary.config

/**
 * The values are literal Chinese labels; pass and compare them unchanged.
 */
object InviteConstant {
    /** 来源  */
    /**
     * 邀请朋友 入口来源  我
     */
    const val FROM_ME = "我"

    /**
     * 邀请朋友 入口来源  其他
     */
    const val FROM_OTHER = "其他"

    /**
     * 邀请朋友 入口来源  首页
     */
    const val FROM_MAIN = "首页"

    /**
     * 邀请朋友 入口来源  报告首页
     */
    const val FROM_REPORT_MAIN = "报告首页"

    /**
     * 邀请朋友 入口来源  报告详情页
     */
    const val FROM_REPORT_DETAIL = "报告详情页"
}
