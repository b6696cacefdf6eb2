/*
 * Watches for new screenshots and offers each one in a share dialog on the foreground activity.
 * startScreenShotListener creates a ScreenShotListenManager for the constructor activity if there
 * is none, installs a callback and starts listening once. stopScreenShotListener stops it and
 * allows a later restart. releaseShotListener drops the manager, so stop should be called before
 * release. The callback shows the dialog on ActivityTaskManager's current activity, which may
 * differ from the constructor activity.
 */
package com.telririo.commonlibrary.utils

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.telririo.commonlibrary.dialog.PicShareDialog
import com.telririo.commonlibrary.manager.ActivityTaskManager
import java.io.File

class ScreenShotUtil @JvmOverloads constructor(
    val activity: Activity,
    val isNeedCircle: Boolean = false
) {

    /**
     * Created on first start and cleared by releaseShotListener.
     */
    private var screenShotListenManager: ScreenShotListenManager? = null
    /**
     * Guards against installing and starting the listener twice; only stopScreenShotListener
     * resets it.
     */
    private var isHasScreenShotListener = false

    fun startScreenShotListener() {
        if (screenShotListenManager == null) {
            screenShotListenManager = ScreenShotListenManager.create(activity)
        }
        if (!isHasScreenShotListener) {
            if (screenShotListenManager != null) {
                screenShotListenManager?.setListener { imgPath ->
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        if (!imgPath.isNullOrEmpty()) {
                            LogUtil.d("ScreenShotUtil", "imgPath: $imgPath")
                            var showImgPath: String? = imgPath
                            // On Android Q and later, the file is resolved to a URI and copied,
                            // and the copy's path is shown; a null URI leaves nothing to show.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val uri = FileUtil.getUri(activity, File(imgPath))
                                if (uri != null) {
                                    LogUtil.d("ScreenShotUtil", "image uri: $uri")
                                    showImgPath = FileUtil.getCopyFilePath(activity, uri)
                                } else {
                                    showImgPath = null
                                }
                            }
                            if (!showImgPath.isNullOrEmpty()) {
                                LogUtil.d("ScreenShotUtil", "sandbox imagePath: $showImgPath")
                                // If the current activity is not a FragmentActivity, no dialog is
                                // shown.
                                val fragmentActivity = getCurrentFragmentActivity()
                                fragmentActivity?.runOnUiThread {
                                    // Showing a fragment after state has been saved would throw,
                                    // so the dialog is skipped while the activity is finishing or
                                    // its state is saved.
                                    if (!ActivityTaskManager.getInstance().currentActivity.isFinishing && !fragmentActivity.supportFragmentManager.isStateSaved) {
                                        PicShareDialog.getInstance(showImgPath, isNeedCircle)
                                            .show(fragmentActivity.supportFragmentManager, "dialog")
                                    }
                                }
                            }
                        }
                    }
                }
                screenShotListenManager?.startListening()
                isHasScreenShotListener = true
            }
        }
    }

    fun stopScreenShotListener() {
        if (isHasScreenShotListener) {
            // The flag is cleared only when a manager exists to stop.
            if (screenShotListenManager != null) {
                screenShotListenManager?.stopListening()
                isHasScreenShotListener = false
            }
        }
    }

    fun releaseShotListener() {
        if (screenShotListenManager != null) {
            // This does not stop listening or reset isHasScreenShotListener.
            screenShotListenManager = null
        }
    }

    //获取当前加载中的 fragmentActivity
    private fun getCurrentFragmentActivity(): FragmentActivity? {
        var fragmentActivity: FragmentActivity? = null
        val activity = ActivityTaskManager.getInstance().currentActivity
        if (activity is FragmentActivity) {
            fragmentActivity = activity
        }
        return fragmentActivity
    }
}
