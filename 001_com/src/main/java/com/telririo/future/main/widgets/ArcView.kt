/*
 * Custom view that paints its whole area in otherColor and then a filled circle in arcColor, whose
 * center and radius buildXy sets when the size changes. The radius can come from the arcRadius
 * attribute. If it is 0, buildXy derives the radius and a center above the view from the screen
 * width, so only the bottom of a large circle shows as an arc.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.main.R

import kotlin.math.pow

class ArcView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : View(context, attributeSet) {
    private lateinit var arcPaint: Paint
    private lateinit var otherPaint: Paint
    private lateinit var arcPath: Path
    private lateinit var otherPath: Path
    private lateinit var shapeMatrix: Matrix
    private var arcColor: Int = Color.parseColor("#4FB1F7")
        set(value) {
            field = value
            invalidate()
        }
    private var otherColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    private var arcRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        initAttr(context, attributeSet, 0)
        initDrawTools()
    }


    private fun initAttr(context: Context, attributeSet: AttributeSet?, defAttrStyle: Int) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.arc_view, defAttrStyle, 0)
        // Loops only over the attributes actually set in XML; unset ones keep the field defaults.
        for (i in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(i)
            when (attr) {
                R.styleable.arc_view_arcColor -> {
                    arcColor = typedArray.getColor(attr, Color.parseColor("#4FB1F7"))
                }
                R.styleable.arc_view_arcOtherColor -> {
                    otherColor = typedArray.getColor(attr, Color.WHITE)
                }
                R.styleable.arc_view_arcRadius -> {
                    // The fallback is 0 dp, which is 0, so buildXy computes the radius itself.
                    arcRadius = typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics))
                }
            }
        }
        typedArray.recycle()
    }

    private fun initDrawTools() {
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = arcColor
        }
        otherPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = otherColor
        }
        arcPath = Path()
        otherPath = Path()
        shapeMatrix = Matrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildXy()
    }

    private var cx = 0f
    private var cy = 0f

    private fun buildXy() {
        // 根据横向求R(半径)和marginTop的值。 公式为 R=((screenWidth/2)^2/50+13)  marginTop=30-R
        if (arcRadius == 0f) {
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = DensityUtil.px2dip(context, displayMetrics.widthPixels)
            val r = ((screenWidth / 2).toDouble().pow(2.0) / 50 + 13).toFloat()

            val marginTop = DensityUtil.dipToPx(context, (30 - r).toInt())

            cy = marginTop.toFloat()
            cx = displayMetrics.widthPixels / 2f
            arcRadius = DensityUtil.dip2Px(context, r.toInt()).toFloat()
            return
        }
        // With a given radius the circle is centered horizontally and its bottom touches the
        // view's bottom edge; for example, a height of 200 px and a radius of 500 px put the
        // center at y = −300.
        cy = height.toFloat() - arcRadius
        cx = width / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fills the background first, so the area outside the circle shows otherColor.
        canvas.drawColor(otherColor)
        canvas.drawCircle(cx, cy, arcRadius, arcPaint)
    }
}
