/*
 * Draws a closed four-corner outline over an image shown in this view. The corners are given in
 * bitmap pixel coordinates and mapped to view coordinates on every draw. Callers store the bitmap
 * size and corners with setSizeAndPoint, which does not invalidate, so a redraw must be requested
 * separately. Nothing is drawn until the view is laid out and a size and corners are set.
 */
package com.telririo.report.mvp.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil

class ScanLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val linePaint = Paint()
    private val pathPaint = Paint()
    var bitmapWidth = 0
        private set
    /**
     * Only indices 0 to 3 are read. Fewer than four entries, or a null among them, throws during
     * onDraw.
     */
    private var points: Array<Point?>? = null
    var bitmapHeight = 0
        private set
    private val path = Path()
    /**
     * The ratios are recomputed on every draw, so a size change after layout is picked up on the
     * next frame.
     */
    private var widthRatio = 1f
    private var heightRatio = 1f

    fun setSizeAndPoint(bitmapWidth: Int, bitmapHeight: Int, points: Array<Point?>) {
        this.bitmapWidth = bitmapWidth
        this.bitmapHeight = bitmapHeight
        this.points = points
    }

    fun getPoint(): Array<Point?>? {
        return points
    }

    override fun onDraw(canvas: Canvas) {
        // Without this guard, a zero bitmap size would give infinite ratios, and a missing points
        // array would fail on the !! below.
        if (width == 0 || height == 0 || points == null || bitmapWidth == 0 || bitmapHeight == 0) {
            return
        }
        // Width and height scale independently. For example, a 1000 by 2000 bitmap in a 500 by 500
        // view gives ratios 0.5 and 0.25, so the point (400, 800) lands at (200, 200), and a
        // different aspect ratio stretches the shape.
        widthRatio = width * 1.0f / bitmapWidth
        heightRatio = height * 1.0f / bitmapHeight
        path.reset()
        path.moveTo(
            points!![0]!!.x * widthRatio,
            points!![0]!!.y * heightRatio
        )
        path.lineTo(
            points!![1]!!.x * widthRatio,
            points!![1]!!.y * heightRatio
        )
        path.lineTo(
            points!![2]!!.x * widthRatio,
            points!![2]!!.y * heightRatio
        )
        path.lineTo(
            points!![3]!!.x * widthRatio,
            points!![3]!!.y * heightRatio
        )
        path.close()
        canvas.drawPath(path, linePaint)
        // The fill is drawn after the stroke, so the translucent white overlays the inner half of
        // the white border.
        canvas.drawPath(path, pathPaint)
    }

    init {
        // The 2dp stroke width is converted to pixels once, at construction.
        linePaint.strokeWidth = DensityUtil.dip2px(context, 2f).toFloat()
        linePaint.color = context.resources.getColor(R.color.white)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeJoin = Paint.Join.MITER
        linePaint.isAntiAlias = true
        pathPaint.color = context.resources.getColor(R.color.white_transparency_200)
        pathPaint.style = Paint.Style.FILL
        pathPaint.isAntiAlias = true
    }
}
