/*
 * Holds combined system UI visibility flags as compile-time constants for normal and full-screen
 * layouts.
 */
package com.telririo.videolibrary

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

object ScreenFlag {
    /**
     * 清除所有的全屏标志
     */
    const val FULL_ALL_SHOW_FLAG = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    /**
     * 全屏状态栏标志
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    const val FULL_STATUS_BAR_FLAG = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            /**
             * Unlike FULL_SCREEN_FLAG, this one omits SYSTEM_UI_FLAG_FULLSCREEN, so the status bar
             * stays visible while the navigation bar hides.
             */
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    /**
     * 全屏标志
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    const val FULL_SCREEN_FLAG = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            /**
             * With IMMERSIVE_STICKY, bars swiped into view appear only briefly before hiding
             * again.
             */
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY


}
