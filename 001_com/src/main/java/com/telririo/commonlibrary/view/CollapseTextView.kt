package com.telririo.commonlibrary.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CollapseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Only switches the typeface; the stored value is left unchanged.
    var boldEnable: Boolean = true
        set(value) {
            // The backing field is never assigned, so reading boldEnable always returns true.
            setTypeface(if (value) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }

}
