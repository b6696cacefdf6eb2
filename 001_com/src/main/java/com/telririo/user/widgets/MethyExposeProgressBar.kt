/*
 * Draws a white rounded bar split into three equal rounded segments, each with its own faint fixed
 * fill, and overlays a two-colour gradient on exactly one segment. The string in progressVal picks
 * that segment. setProgressVal stores the string and calls invalidate so onDraw repaints. The
 * segment colours and the shader are rebuilt on every onDraw pass, so only progressVal and the
 * view size decide the result.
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

class MethyExposeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 背景画笔
    private val bluePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val redPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val greenPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Gets a new LinearGradient shader in each onDraw call, sized to whichever segment is
     * highlighted.
     */
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 外层叠加画笔

    var progress = 0F
    var cornerRadius = 20f
    /**
     * Only "green" and "blue" are matched, selecting the first and second segment; any other
     * value, including an empty string, highlights the third.
     */
    private var progressVal = "green"


    init {

        // 读取 XML 中的自定义属性
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MethyExposeProgressBar, 0, 0
        )
        try {
            progress = typedArray.getFloat(R.styleable.MethyExposeProgressBar_progress, 0f)
            // getDimension returns pixels and keeps the current 20f when the attribute is absent.
            cornerRadius = typedArray.getDimension(R.styleable.MethyExposeProgressBar_cornerRadius, cornerRadius)
        } finally {
            typedArray.recycle()
        }

        backgroundPaint.color = Color.parseColor("#ffffff") // 背景颜色，白色
        bluePaint.style = Paint.Style.FILL
        redPaint.style = Paint.Style.FILL
        greenPaint.style = Paint.Style.FILL
        gradientPaint.style = Paint.Style.FILL
    }

    // 绘制进度条
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // 画背景（带圆角）
        canvas.drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, backgroundPaint)

        // Example: a width of 300 puts the boundaries at 100 and 200. The segments then span
        // 0..95, 105..195 and 205..300, so each boundary sits inside a 10-pixel gap.
        val blueStopX = width * (1f / 3)
        val redStopX = width * (2f / 3)

        greenPaint.color = Color.parseColor("#0D34D399")
        bluePaint.color = Color.parseColor("#0D60A5FA")
        redPaint.color = Color.parseColor("#0DFF5252")


        canvas.drawRoundRect(0f, 0f, blueStopX-5, height, cornerRadius, cornerRadius, greenPaint)

        canvas.drawRoundRect( blueStopX+5, 0f, redStopX-5, height, cornerRadius, cornerRadius, bluePaint)

        canvas.drawRoundRect( redStopX+5, 0f, width, height, cornerRadius, cornerRadius, redPaint)

        if (progressVal == "green") {
            // The gradient ends at blueStopX while the segment ends 5 pixels earlier; CLAMP keeps
            // the end colour past its endpoint, so the whole segment is covered.
            val shader = LinearGradient(0f, 0f, blueStopX, 0f,
                intArrayOf(Color.parseColor("#4BF048"), Color.parseColor("#16C485")
                ), null, Shader.TileMode.CLAMP)
            gradientPaint.shader = shader
            canvas.drawRoundRect( 0f, 0f, blueStopX-5, height, cornerRadius, cornerRadius, gradientPaint)

        }else if(progressVal == "blue"){
            // The gradient endpoints match the segment's inset edges, so the full colour range
            // appears across it.
            val shader = LinearGradient(blueStopX + 5, 0f, redStopX - 5, 0f,
                intArrayOf(Color.parseColor("#96C5FE"), Color.parseColor("#3D85DE")
                ), null, Shader.TileMode.CLAMP)
            gradientPaint.shader = shader
            canvas.drawRoundRect( blueStopX+5, 0f, redStopX-5, height, cornerRadius, cornerRadius, gradientPaint)
        }else {
            val shader = LinearGradient(redStopX + 5, 0f, width, 0f,
                intArrayOf(Color.parseColor("#FEAF97"), Color.parseColor("#F04141")
                ), null, Shader.TileMode.CLAMP)
            gradientPaint.shader = shader
            canvas.drawRoundRect( redStopX+5, 0f, width, height, cornerRadius, cornerRadius, gradientPaint)
        }

    }

    /**
     * onDraw compares this value with string equality, and invalidate schedules that redraw.
     */
    fun setProgressVal(value: String) {
        this.progressVal = value
        invalidate()
    }


}
