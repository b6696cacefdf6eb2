/*
 * Draws a rounded bar comparing two values on a 0..120 scale, progress and newProgress, each
 * turned into a width proportional to the view. Equal values draw one gradient bar. When
 * newProgress is larger, a second gradient bar reaching to it is drawn first and the progress bar
 * is painted over its start. When newProgress is smaller, a light outlined band reaching to
 * progress is drawn, and the shorter bar is painted over it. setProgress clamps both values and
 * invalidates. isBlack only picks the background colour once, during construction.
 */
package com.telririo.user.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.telririo.user.R

class MethyProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 背景画笔
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 进度画笔
    private val newProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 外层叠加画笔
    private val newProgressEdgePaint = Paint(Paint.ANTI_ALIAS_FLAG) // 外层叠加画笔
    /**
     * Outlines the band between the two values, and is used only when newProgress is below
     * progress.
     */
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.parseColor("#602BAD")
        isAntiAlias = true
    }

    /**
     * Read only in init, so assigning it later does not change the background colour.
     */
    var isBlack = true
    var progress = 0F
    var newProgress = 0F
    var cornerRadius = 20f


    init {

        // 读取 XML 中的自定义属性
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MethyProgressBar, 0, 0
        )
        try {
            progress = typedArray.getFloat(R.styleable.MethyProgressBar_progress, 0f)
            newProgress = typedArray.getFloat(R.styleable.MethyProgressBar_newProgress, 0f)
            cornerRadius = typedArray.getDimension(R.styleable.MethyProgressBar_cornerRadius, cornerRadius)
            // The default of true selects the dark background.
            isBlack = typedArray.getBoolean(R.styleable.MethyProgressBar_isBlack,true)
        } finally {
            typedArray.recycle()
        }

        if (!isBlack) {
            backgroundPaint.color = Color.parseColor("#ffffff") // 背景颜色，白色
        }else {
            backgroundPaint.color = Color.parseColor("#20202E") // 背景颜色，深色
        }

        progressPaint.style = Paint.Style.FILL
        newProgressPaint.style = Paint.Style.FILL
        newProgressEdgePaint.style = Paint.Style.FILL
        newProgressEdgePaint.color = Color.parseColor("#F2F8FF")
    }

    // 设置进度值
    fun setProgress(newProgress: Float,progress: Float) {
        // Note the parameter order, newProgress then progress; clamping to 0..120 keeps both
        // widths between 0 and the view width.
        this.progress = progress.coerceIn(0f, 120f)
        this.newProgress = newProgress.coerceIn(0f, 120f)
        invalidate()
    }

    // 绘制进度条
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // 画背景（带圆角）
        canvas.drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, backgroundPaint)

        // 进度区域
        val progressWidth = width * (progress / 120)
        val newProgressWidth = newProgress / 120 * width

        // One twelfth of the width equals 10 units of the 120 scale; it is how far the second bar
        // reaches back under the first.
        val gap = width * (1f / 12)

        val startColor = "#ff66A6FF"
        val endColor = "#602BAD"

        // The shader ends at progressWidth, so a bar of that length shows the full colour range.
        val progressShader = LinearGradient(0f, 0f, progressWidth, 0f,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)
            ), null, Shader.TileMode.CLAMP)

        progressPaint.shader = progressShader

        val newProgressShader = LinearGradient(0f, 0f, newProgressWidth, 0f,
            intArrayOf(Color.parseColor("#ffFF713D"), Color.parseColor("#E82E2E")
            ), null, Shader.TileMode.CLAMP)

        newProgressPaint.shader = newProgressShader

        // Uses exact float equality, so values that differ by any amount take one of the two-bar
        // branches.
        if (newProgress == progress) {
            canvas.drawRoundRect(0f, 0f, progressWidth, height, cornerRadius, cornerRadius, progressPaint)
        }else if (newProgress > progress) {
            // Example: width 240, progress 60 and newProgress 90 give progressWidth 120 and gap
            // 20, so this bar spans 100..180. Below 10, progressWidth is smaller than gap, and
            // using it makes the bar start at 0 instead of a negative x.
            val more = if (progress < 10) progressWidth else gap
            canvas.drawRoundRect(
                progressWidth - more,
                0f,
                newProgressWidth,
                height,
                cornerRadius,
                cornerRadius,
                newProgressPaint
            )

            // Drawn second so it covers the overlapping start of the newProgress bar and its
            // rounded end.
            canvas.drawRoundRect(
                0f,
                0f,
                progressWidth,
                height,
                cornerRadius,
                cornerRadius,
                progressPaint
            )
        }else {
            val more = if (newProgress < 10) newProgressWidth else gap
            // Inset by 2 pixels, with a radius reduced to match, so the light fill stays inside
            // the 2-pixel outline drawn next.
            canvas.drawRoundRect(
                newProgressWidth - more,
                2f,
                progressWidth-2f,
                height-2f,
                cornerRadius-2f,
                cornerRadius-2f,
                newProgressEdgePaint
            )
            // The outline spans the same band, from just behind the shorter bar out to
            // progressWidth.
            canvas.drawRoundRect(
                newProgressWidth - more,
                0f,
                progressWidth,
                height,
                cornerRadius,
                cornerRadius,
                strokePaint
            )
            // Reuses progressPaint, whose shader runs to progressWidth, so this shorter bar shows
            // only the opening part of that gradient.
            canvas.drawRoundRect(
                0f,
                0f,
                newProgressWidth,
                height,
                cornerRadius,
                cornerRadius,
                progressPaint
            )
        }
    }


}
