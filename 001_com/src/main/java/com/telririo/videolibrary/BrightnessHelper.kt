package com.telririo.videolibrary

import android.app.Activity
import android.view.View

/**
 * Shows, updates and dismisses the brightness and volume-level popups of the player's gestures.
 */
class BrightnessHelper(private val activity: Activity) {

    private var brightnessDialog: BrightnessDialog? = null
    private var levelDialog: VolumeDialog? = null
    private var screenMode = AliyunScreenMode.Small

    fun setScreenMode(mode: AliyunScreenMode) {
        screenMode = mode
    }

    /**
     * Shows the brightness popup over parent, starting from brightness percent; a shown one stays.
     */
    fun showBrightnessDialog(parent: View, brightness: Int) {
        if (brightnessDialog == null) {
            brightnessDialog = BrightnessDialog(activity, brightness).also { it.show(parent) }
        }
    }

    /**
     * The brightness after a drag of delta percent of the height; the popup shows it.
     */
    fun updateBrightnessDialog(delta: Int): Int {
        val dialog = brightnessDialog ?: return 0
        val target = dialog.getTargetBrightnessPercent(delta)
        dialog.updateBrightness(target)
        return target
    }

    fun dismissBrightnessDialog() {
        brightnessDialog?.dismiss()
        brightnessDialog = null
    }

    fun showLevelDialog(parent: View, level: Int) {
        if (levelDialog == null) {
            levelDialog = VolumeDialog(activity, level).also { it.show(parent) }
        }
    }

    /**
     * The volume level after a drag of delta percent of the height; the popup shows it.
     */
    fun updateLevelDialog(delta: Int): Int {
        val dialog = levelDialog ?: return 0
        val target = dialog.getTargetVolume(delta)
        dialog.updateVolume(target)
        return target
    }

    fun dismissLevelDialog() {
        levelDialog?.dismiss()
        levelDialog = null
    }
}
