package com.telririo.videolibrary

/**
 * 与播放器控制器相关的常量
 */
object PlayerControlConfig {
    /**
     * 界面隐藏
     */
    const val WHAT_HIDE = 0
    /**
     * 隐藏的延迟时间
     */
    const val DELAY_TIME = 5000

}
