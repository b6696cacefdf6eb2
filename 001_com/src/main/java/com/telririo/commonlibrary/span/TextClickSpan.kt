/*
 * Clickable text span that draws its text in one colour, with no underline and no shadow, and
 * leaves onClick to subclasses.
 */
package com.telririo.commonlibrary.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R

abstract class TextClickSpan(
    val textColor: Int? = BaseApplication.getInstance()
        .resources.getColor(R.color.theme_blue),
)
    : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // If textColor is passed as null, the paint's linkColor is used; the default is
        // theme_blue.
        if (textColor == null) {
            ds.color = ds.linkColor
        } else {
            ds.color = textColor
        }
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }

}
