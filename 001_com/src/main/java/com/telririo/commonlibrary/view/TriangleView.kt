/*
 * Draws a filled right triangle inside the view's padded area. The orientation and colour come
 * from XML attributes, which are read once in the constructor. onSizeChanged stores the padded
 * content size, and onDraw builds the triangle path from that stored size. Nothing is drawn until
 * the view has a non-zero size.
 */
package com.telririo.commonlibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.telririo.commonlibrary.R

class TriangleView : View {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private val orientation: Int
    private val colorResId: Int
    private val paint: Paint

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
        orientation = array.getInt(R.styleable.TriangleView_orientation, 0)
        // When no colour resource is set, the triangle uses R.color.transparent.
        colorResId = array.getResourceId(R.styleable.TriangleView_colorResId, R.color.transparent)
        array.recycle()

        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // The colour is resolved only here, so the paint keeps this colour for the life of the
        // view.
        paint.color = resources.getColor(colorResId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Content size excludes padding: a width of 40 with 5px of left and right padding gives
        // 30.
        viewWidth = w - paddingLeft - paddingRight
        viewHeight = h - paddingBottom - paddingTop
    }

    override fun onDraw(canvas: Canvas) {
        if (viewWidth != 0 && viewHeight != 0) {
            val path = Path()
            // Orientation 0 puts the right angle at the top-left and 1 puts it at the
            // bottom-right. Any other value leaves the path empty, so nothing is drawn.
            when (orientation) {
                0 -> {
                    path.moveTo(paddingLeft.toFloat(), paddingTop.toFloat())
                    path.lineTo((paddingLeft + viewWidth).toFloat(), paddingTop.toFloat())
                    path.lineTo(paddingLeft.toFloat(), (paddingTop + viewHeight).toFloat())
                    path.close()
                }
                1 -> {
                    path.moveTo((paddingLeft + viewWidth).toFloat(), paddingTop.toFloat())
                    path.lineTo(
                        (paddingLeft + viewWidth).toFloat(),
                        (paddingTop + viewHeight).toFloat()
                    )
                    path.lineTo(paddingLeft.toFloat(), (paddingTop + viewHeight).toFloat())
                    path.close()
                }
            }
            canvas.drawPath(path, paint)
        }
    }
}
