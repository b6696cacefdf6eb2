/*
 * Draws a ring-shaped progress indicator: a full background circle in bgColor and, over it, a
 * round-capped arc whose sweep and gradient both follow progress. Size changes recompute the
 * radius. Each progress assignment triggers a redraw, in which the gradient stops are rebuilt from
 * the current progress and the number of colors.
 */
package com.telririo.report.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil

/**
 * 支持渐变色的环形进度条.
 *
 * 该控件仅用于展示作用，不响应用户触摸事件.
 * 进度默认为0-100之间.
 */
class SweepGradientProgress(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(mContext, attrs, defStyleAttr) {
    /**
     * Lets both XML inflation and code create the view, passing a defStyleAttr of 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private val bgPaint = Paint()   // 背景画笔
    private val progressPaint = Paint() // 进度条画笔

    /**
     * 进度条粗细，单位: px.
     */
    var progressWidth: Int = 0
    var bgColor = 0
    /**
     * 渐变色，用于绘制渐变色的进度条.
     */
    var progressColors: IntArray
    /**
     * 渐变色的分布位置.
     */
    var positions: FloatArray? = null
    /**
     * 半径.
     */
    var progressRadius: Int = 0
    /**
     * 实际半径，半径减去宽度的一半.
     */
    private var realRadius: Float = 0f

    /**
     * 视图高度.
     */
    private var viewHeight: Int = 0
    /**
     * 视图宽度.
     */
    private var viewWidth: Int = 0

    /**
     * 当前进度，默认为0-100之间.
     */
    var progress: Float = 0f // 百分比
        set(value) {
            field = value
            invalidate()
        }

    init {
        progressWidth = DensityUtil.dip2px(context, 5f)
        bgColor = resources.getColor(R.color.color_default_img)
        progressColors = intArrayOf(resources.getColor(R.color.theme_red_2),resources.getColor(R.color.theme_orange))

        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.STROKE

        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Keeps the ring inside the view: with a 200 px square view and 5 dp equal to 10 px, the
        // radius is 90 px, and the centered 10 px stroke reaches only 95 px from the center.
        progressRadius = (Math.min(w, h) / 2 - DensityUtil.dip2px(context, 5f))
    }

    override fun onDraw(canvas: Canvas) {
        // Moves the origin to the view center and turns the canvas a quarter turn back, so angle 0
        // of both the arcs and the centered SweepGradient points to the top and sweeps clockwise.
        canvas.translate(viewWidth / 2f, viewHeight / 2f)
        canvas.rotate(-90f)

        realRadius = progressRadius - progressWidth / 2f

        // 背景paint属性
        bgPaint.strokeWidth = progressWidth.toFloat()
        // 画进度paint属性
        progressPaint.strokeWidth = progressWidth.toFloat()

        // 圆所在的位置
        val rectF = RectF(-progressRadius.toFloat(), -progressRadius.toFloat(), progressRadius.toFloat(), progressRadius.toFloat())

        // 画底部圆圈
        bgPaint.color = bgColor
        canvas.drawArc(rectF, 0f, 360f, false, bgPaint) // 画圆圈

        // 画进度条的圆弧
        val currentAngle = progress / 100 * 360
        // Spreads the stops over the progress fraction; with two colors and progress 50 they are 0
        // and 1 * 50 / 100 / 2 = 0.25.
        val newPositions = FloatArray(progressColors.size)
        for (i in newPositions.indices) {
            newPositions[i] = i * progress / 100 / newPositions.size
        }
        positions = newPositions

        progressPaint.shader = SweepGradient(0f, 0f, progressColors, positions)
        // Sweeps progress / 100 * 360 degrees, e.g. 25 gives 90, so 100 draws a full circle over
        // the background ring.
        canvas.drawArc(rectF, 0f, currentAngle, false, progressPaint)
    }
}
