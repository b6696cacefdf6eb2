/*
 * Shows a volume percentage in a gesture dialog and converts between percentages and the system
 * music stream volume. The percent passed to the constructor is kept in initVolume, and
 * getTargetVolume offsets every drag from that fixed start rather than from the last update.
 */
package com.telririo.videolibrary

import android.app.Activity
import android.media.AudioManager

/**
 * A null activity throws here because of the non-null assertion. mTextView and mImageView come
 * from the base class.
 */
class VolumeDialog(context: Activity?, percent: Int) : BaseGestureDialog(context!!) {
    /**
     * 当前音量百分比。
     */
    private var initVolume: Int = percent

    /**
     * 更新音量。
     * @param percent  音量的百分比。
     */
    fun updateVolume(percent: Int) {
        mTextView.text = "$percent%"
        mImageView.setImageLevel(percent)
    }

    /**
     * The property initializer above runs before this block, so initVolume already holds percent
     * when it is displayed.
     */
    init {
        mImageView.setImageResource(R.drawable.alivc_volume_img)
        updateVolume(initVolume)
    }

    /**
     * 获取当前的百分比。
     * @param changePercent 改变大小。
     * @return
     */
    fun getTargetVolume(changePercent: Int): Int {
        // Subtracting means a negative change raises the volume. For example, a start of 40 with a
        // change of -30 gives 70, and a change of 60 gives -20, which is clamped to 0.
        val volume: Int = initVolume - changePercent
        if (volume > 100) {
            return 100
        }
        return if (volume < 0) {
            0
        } else volume
    }

    companion object {
        /**
         * 获取系统当前音量百分比。
         * @param activity activity。
         * @return
         */
        fun getCurVolume(activity: Activity?): Int {
            if (activity == null || activity.isFinishing) {
                return 0
            }
            val audioManager: AudioManager = activity.getSystemService(Activity.AUDIO_SERVICE) as AudioManager
            // The stream index is scaled to a percentage and truncated. For example, index 7 of 15
            // gives 46.66, which becomes 46.
            return (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100.0f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt()
        }

        /**
         * 更新系统音量。
         * @param activity                activity。
         * @param volumePercent 音量百分比。
         */
        fun setCurVolume(activity: Activity?, volumePercent: Int) {
            if (activity == null || activity.isFinishing) {
                return
            }
            val audioManager: AudioManager = activity.getSystemService(Activity.AUDIO_SERVICE) as AudioManager
            // The percentage is scaled back to a stream index and truncated. For example, 46% of
            // 15 gives 6.9, which becomes index 6, so a round trip can land one step lower.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    (volumePercent / 100.0f * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt(), AudioManager.FLAG_PLAY_SOUND)
        }
    }
}
