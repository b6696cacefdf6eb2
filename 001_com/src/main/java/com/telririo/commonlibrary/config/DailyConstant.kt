/*
 * Key and file-name strings for the step service switch, stored step data and the daily check-in
 * preferences.
 */
package com.telririo.commonlibrary.config

object DailyConstant {
    /**
     * 住店服务启动标志
     */
    const val KEY_STEP_SERVICE_SWITCH = "serviceSwitch"
    /**
     * 步数存储文件名
     */
    const val STEP_FILE_NAME = "stepFile"
    /**
     * 关于开启每日打卡的sp文件
     */
    const val OPEN_DAILY_TASK = "openDailyTask"
}
