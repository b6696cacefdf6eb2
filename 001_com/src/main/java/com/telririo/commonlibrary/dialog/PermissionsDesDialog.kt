/*
 * Shows a top-anchored, non-cancellable dialog with an optional title and a description,
 * configured through chained setters before show(context). The Dialog lives in the companion, so
 * each show dismisses any dialog still on screen. All show and hide work is posted to a
 * main-looper handler, so these methods can be called from any thread and run in posting order.
 * The width is 17/20 of the screen width in portrait or of the screen height in landscape. The
 * context must be an Activity, because the size helpers cast it.
 */
package com.telririo.commonlibrary.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.telririo.commonlibrary.R

class PermissionsDesDialog {

    /**
     * A null or empty title hides the title view.
     */
    private var title: String? = null
    private var content: String = ""
    private var flag: Boolean = false

    private var operateListener: OnOperateListener? = null

    interface OnOperateListener {
        fun onSure()
        fun onCancel()
    }

    companion object {
        /**
         * Replaced on every getInstance call; the setters return this latest object for chaining.
         */
        private var minstance: PermissionsDesDialog? = null
        /**
         * Shared by all instances, so hide or hideDelayed on any instance closes whichever dialog
         * is current.
         */
        var dialog: Dialog? = null

        private val handler = Handler(Looper.getMainLooper())

        fun getInstance(): PermissionsDesDialog {
            // Each call creates a new object, so no title or content carries over from an earlier
            // use.
            minstance = PermissionsDesDialog()
            return minstance!!
        }

        /**
         * 获取屏幕宽度
         */
        fun getScreenWidth(activity: Context): Int {
            val dm = DisplayMetrics()
            (activity as Activity).windowManager.defaultDisplay.getMetrics(dm)
            Log.i("widthPixels", dm.widthPixels.toString() + "")
            return dm.widthPixels
        }

        /**
         * 获取屏幕高度
         */
        fun getScreenHeight(activity: Context): Int {
            val dm = DisplayMetrics()
            (activity as Activity).windowManager.defaultDisplay.getMetrics(dm)
            return dm.heightPixels
        }
    }

    fun show(context: Context) {
        // The body runs later on the main thread, so initView reads title and content at that
        // time, not when show is called.
        handler.post {
            if (dialog != null) {
                if (dialog!!.isShowing) dialog!!.dismiss()
            }
            dialog = Dialog(context, R.style.dialog_trans_style)
            val view: View = View.inflate(context, R.layout.dialog_permissiondesc, null)


            dialog!!.setContentView(view)
            initView(view)
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            val lps = window!!.attributes
            //1.计算dialog宽高
            //横屏
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The division happens first: 1080 / 20 = 54, then × 17 = 918; for 1079 the
                // remainder is dropped, giving 53 × 17 = 901.
                lps.width = getScreenHeight(context) / 20 * 17
            } else {//竖屏
                lps.width = getScreenWidth(context) / 20 * 17
            }

            window.setGravity(Gravity.TOP)
            window.attributes = lps
            dialog!!.show()
        }
    }

    private fun initView(view: View) {
        val tvtitle = view.findViewById<View>(R.id.tv_tvitle) as TextView
        if (!TextUtils.isEmpty(title)) {
            tvtitle.text = title
            tvtitle.visibility = View.VISIBLE
        } else {
            tvtitle.visibility = View.GONE
        }
        val tvcontent = view.findViewById<View>(R.id.tv_content) as TextView
        tvcontent.text = content
    }

    /**
     * The reference is cleared only when the dialog was showing; a dialog that is not showing
     * stays stored.
     */
    fun hide() {
        handler.post {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                    dialog = null
                }
            }
        }
    }

    /**
     * The task acts on whatever dialog is stored when it runs, so a dialog shown during the delay
     * is the one dismissed.
     */
    fun hideDelayed(delayMillis: Long) {
        handler.postDelayed({
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                    dialog = null
                }
            }
        }, delayMillis)
    }

    /**
     * This returns the latest getInstance object rather than this one; the two are the same only
     * when this instance came from the latest call.
     */
    fun setContent(content: String): PermissionsDesDialog? {
        this.content = content
        return minstance
    }

    fun setTitle(title: String?): PermissionsDesDialog? {
        this.title = title
        return minstance
    }

    fun setContent(content: String, flag: Boolean): PermissionsDesDialog? {
        this.content = content
        this.flag = flag
        return minstance
    }

    fun setOperateListener(operateListener: OnOperateListener?): PermissionsDesDialog? {
        this.operateListener = operateListener
        return minstance
    }

}
