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

    // Stores the value and switches the typeface.
    var boldEnable: Boolean = true
        set(value) {
            // The backing field is assigned, so reading boldEnable returns the last value set.
            field = value
            setTypeface(if (value) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }

    init {
        setTypeface(if (boldEnable) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

}
