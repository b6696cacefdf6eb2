package com.telririo.videolibrary

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Popup shown in the middle of the player while a gesture changes the volume or brightness: an
 * image and a percent text.
 */
open class BaseGestureDialog(context: Activity) : PopupWindow(context) {

    protected val mTextView: TextView
    protected val mImageView: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.alivc_dialog_gesture, null)
        mTextView = view.findViewById(R.id.gesture_text)
        mImageView = view.findViewById(R.id.gesture_image)
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Shows the popup centred on the parent.
     */
    fun show(parent: View) {
        showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
