/*
 * Animates the number already set as its text. start() reads that number, picks a starting value
 * from offsetType and runs a one-second ValueAnimator that rewrites the text on each frame.
 */
package com.telririo.future.main.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 数字滚动显示：start() 时从偏移后的起始值滚动到当前文字的数值
 */
class RandomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatTextView(context, attrs) {

    /**
     * false 时 start() 不滚动，直接显示文字
     */
    var scrollAnim = false

    /**
     * 0：从 0 开始滚动，1：从目标值的一半开始滚动
     */
    private var offsetType = 0

    private var animator: ValueAnimator? = null

    fun setOffsetType(type: Int) {
        offsetType = type
    }

    fun start() {
        animator?.cancel()
        // Text that is empty or not a whole number, such as "12a", ends here. The text stays as
        // set, and any earlier animation is already cancelled.
        val target = text?.toString()?.toLongOrNull() ?: return
        if (!scrollAnim || target <= 0) return
        // For text 1000 with offsetType 1, the count runs from 500 to 1000; any other type starts
        // at 0.
        val from = if (offsetType == 1) target / 2 else 0L
        animator = ValueAnimator.ofFloat(from.toFloat(), target.toFloat()).apply {
            duration = 1000
            addUpdateListener { text = "${(it.animatedValue as Float).toLong()}" }
            start()
        }
    }

    /**
     * Cancelling on detach stops frame updates to a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
