/*
 * Fixed tab positions 0 to 4 for five main tabs, plus one key named isLaunch.
 */
package com.telririo.commonlibrary.config

object HomeConstant {
    /**
     * 首页，报告，档案馆页面的位置
     */
    const val HOME_TAB_INDEX = 0
    const val REPORT_TAB_INDEX = 1
    const val SHOP_EXPLORE_TAB_INDEX = 2
    const val COMMUNITY_TAB_INDEX = 3
    const val ME_TAB_INDEX = 4
    const val ISLAUNCH = "isLaunch"
}
