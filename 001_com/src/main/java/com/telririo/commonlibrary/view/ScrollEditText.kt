/*
 * An EditText that scrolls its own text inside a scrolling parent. During a move it stops the
 * parent from intercepting touches while its text can scroll, and it gives touches back on up or
 * cancel.
 */
package com.telririo.commonlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class ScrollEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                if (canVerticalScroll()) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

    // Whether the text content is taller than the visible area and can be scrolled
    private fun canVerticalScroll(): Boolean {
        val scrollY = scrollY
        // The laid-out text height minus the inner visible height: text 500px in a 300px view with
        // 20px top and bottom padding gives 240.
        val scrollDifference = layout.height - (height - compoundPaddingTop - compoundPaddingBottom)
        if (scrollDifference == 0) {
            return false
        }
        // With a difference of 240 and scrollY 0, the second test gives true. With shorter text
        // the difference is negative, so scrollY 0 gives false.
        return scrollY > 0 || scrollY < scrollDifference - 1
    }
}
