package com.telririo.videolibrary

import android.app.Activity
import android.provider.Settings

/**
 * Brightness popup of the player, and the window brightness it changes (0 to 100 percent).
 */
class BrightnessDialog(context: Activity, percent: Int) : BaseGestureDialog(context) {

    private var initBrightness: Int = percent

    init {
        mImageView.setImageResource(R.drawable.alivc_brightness)
        updateBrightness(initBrightness)
    }

    fun updateBrightness(percent: Int) {
        mTextView.text = "$percent%"
        mImageView.setImageLevel(percent)
    }

    /**
     * The brightness after a drag of changePercent (upward is negative), within 0 to 100.
     */
    fun getTargetBrightnessPercent(changePercent: Int): Int {
        return (initBrightness - changePercent).coerceIn(0, 100)
    }

    companion object {
        /**
         * Turns the system's automatic brightness off, where the app may write settings.
         */
        @JvmStatic
        fun setManualBright(activity: Activity) {
            try {
                Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
            } catch (e: SecurityException) {
                // without the permission the system keeps its own mode
            }
        }

        /**
         * The window's brightness in percent, or a value below 0 when the window follows the system.
         */
        @JvmStatic
        fun getBrightnessByWindow(activity: Activity): Int {
            return (activity.window.attributes.screenBrightness * 100).toInt()
        }

        /**
         * The system's brightness setting in percent.
         */
        @JvmStatic
        fun getBrightValueBySettings(activity: Activity): Int {
            return try {
                Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS) * 100 / 255
            } catch (e: Settings.SettingNotFoundException) {
                0
            }
        }

        /**
         * Sets the window's brightness to percent.
         */
        @JvmStatic
        fun setScreenBrightness(activity: Activity, percent: Int) {
            val lp = activity.window.attributes
            lp.screenBrightness = percent / 100f
            activity.window.attributes = lp
        }
    }
}
