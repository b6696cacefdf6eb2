/*
 * Helpers for text widgets. They test and read trimmed text, dim disabled views through alpha,
 * fill an EditText with the cursor at the end, and set list-item text that hides the view when
 * empty.
 */
package com.telririo.commonlibrary.utils

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import kotlin.text.trim

/**
 * TextView扩展
 */
fun TextView.isContentEmpty(): Boolean {
    return this.text.trim().isEmpty()
}

fun TextView.getContent(): String {
    return this.text.trim().toString()
}

/**
 * 启用或禁用可点击TextView,同时可以改变透明度值
 */
fun TextView.setEnableWithAlpha(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    // A disabled view is drawn at half opacity, so it still shows but looks inactive.
    this.alpha = if (isEnabled) 1f else 0.5f
}

fun EditText.initText(text: String?) {
    if (!text.isNullOrEmpty()) {
        this.setText(text)
        // Puts the cursor after the last character; for "abc" the selection is 3.
        this.setSelection(text.length)
    } else {
        this.setText("")
    }
}

fun setAdapterText(holder: BaseWrappedViewHolder, @IdRes viewId: Int, text: String?) {
    // An id that does not point to a TextView is hidden rather than set.
    if (holder.getView<View>(viewId) !is TextView) {
        holder.setVisible(viewId, false)
        return
    }
    if (!text.isNullOrEmpty()) {
        holder.setVisible(viewId, true)
        holder.setText(viewId, text)
    } else {
        holder.setVisible(viewId, false)
    }
}
