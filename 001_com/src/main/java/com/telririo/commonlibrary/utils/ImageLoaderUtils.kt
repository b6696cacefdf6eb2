/*
 * Decides whether an image load may go ahead by finding the Activity behind a Context and refusing
 * when that Activity is finishing or destroyed.
 */
package com.telririo.commonlibrary.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ImageLoaderUtils {

    /**
     * 加载图片时判断是否正常加载
     */
    fun assertValidRequest(context: Context?): Boolean {
        // Activity is tested before ContextWrapper because an Activity is itself a ContextWrapper.
        if (context is Activity) {
            return !isDestroy(context)
        } else if (context is ContextWrapper) {
            // Only one wrapper level is unwrapped; a non-Activity base context or a null context
            // returns true.
            if (context.baseContext !is Activity) {
                return true
            }
            return !isDestroy(context.baseContext as Activity)
        }
        return true
    }

    private fun isDestroy(activity: Activity?): Boolean {
        if (activity == null) {
            return true
        } else if (activity.isFinishing) {
            return true
        } else if (activity.isDestroyed) {
            return true
        }
        return false
    }

}
