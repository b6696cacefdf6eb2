package com.telririo.videolibrary

/**
 * Common contract for controls layered over the player.
 */
interface ViewAction {
    /**
     * 显示控件。
     */
    fun show()

    /**
     * 隐藏控件。
     */
    fun hide(hideType: HideType)

    /**
     * 重置界面。
     */
    fun reset()

    /**
     * 设置屏幕模式状态，通知控件当前屏幕模式状态。
     * @param mode
     */
    fun setScreenModeStatus(mode: AliyunScreenMode)
}
