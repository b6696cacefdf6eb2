package com.telririo.videolibrary

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Transparent layer over the player that turns touches into player gestures: a tap, a double tap,
 * a vertical drag on the left half (brightness) or the right half (volume level), a horizontal drag
 * (seek), and the end of a gesture.
 */
class GestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface GestureListener {
        fun onSingleTap()
        fun onBrightnessScroll(y1: Float, y2: Float)
        fun onLevelScroll(y1: Float, y2: Float)
        fun onHorizontalScroll(x1: Float, x2: Float)
        fun onDoubleTap()
        fun onGestureEnd()
    }

    private var gestureListener: GestureListener? = null

    /**
     * Hidden with End (cost tip, error, end of play), the view stays hidden until setHideType(Normal).
     */
    private var hideType: HideType? = null

    /** 0 none, 1 horizontal, 2 vertical, decided by the first scroll of a gesture. */
    private var direction = 0

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            direction = 0
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureListener?.onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            gestureListener?.onDoubleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val start = e1 ?: return false
            if (direction == 0) {
                direction = if (Math.abs(distanceX) > Math.abs(distanceY)) 1 else 2
            }
            val listener = gestureListener ?: return true
            if (direction == 1) {
                listener.onHorizontalScroll(start.x, e2.x)
            } else if (start.x < width / 2f) {
                listener.onBrightnessScroll(start.y, e2.y)
            } else {
                listener.onLevelScroll(start.y, e2.y)
            }
            return true
        }
    })

    fun setOnGestureListener(listener: GestureListener) {
        gestureListener = listener
    }

    fun setHideType(type: HideType) {
        hideType = type
    }

    fun hide(type: HideType) {
        if (hideType != HideType.End) {
            hideType = type
        }
        visibility = GONE
    }

    fun showGestureOverlay() {
        if (hideType == HideType.End) {
            return
        }
        visibility = VISIBLE
    }

    /**
     * Hides the layer and clears an End hide, so the next showGestureOverlay shows it again.
     */
    fun hideGestureOverlay() {
        hideType = HideType.Normal
        visibility = GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            gestureListener?.onGestureEnd()
        }
        return true
    }
}
