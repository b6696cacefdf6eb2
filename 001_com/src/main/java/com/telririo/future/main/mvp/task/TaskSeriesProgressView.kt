/*
 * Draws a milestone progress track: a rounded grey bar across the content width, a done-coloured
 * bar up to finishDay, and for each series entry a numbered circle at its proportional day
 * position with a "+point" label and chip icon below. setSeriesList stores finishDay, maxDay and
 * the list, then triggers a redraw. onSizeChanged computes the content size and a vertical offset
 * that centres the fixed-height drawing block, and onMeasure keeps the view at least that tall.
 * Every drawing step shares one Paint, and each helper sets the colour and text size it needs
 * before drawing.
 */
package com.telririo.future.main.mvp.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.main.bean.TaskListBean
import kotlin.math.abs

class TaskSeriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var pointRadiu = 0

    var progressHeight = 0

    var pointChipDis = 0

    var pointTextSize = 0

    var chipTextSize = 0

    var taskUndoneColor: Int

    var taskDoneColor: Int

    var taskUndoneTextColor: Int

    var taskDoneTextColor: Int

    var chipTextColor: Int

    var bitmap: Bitmap

    var bitmapSide = 0

    private var viewWidth = 0
    private var viewHeight = 0

    private var translateY = 0f

    private val paint = Paint()

    private var finishDay = 0

    private var maxDay = 0

    private var seriesList: List<TaskListBean.TaskSeriesAwardsBean>? = null

    private var minHeight = 0

    init {
        pointRadiu = DensityUtil.dip2px(context, 10F)
        progressHeight = DensityUtil.dip2px(context, 6F)
        pointChipDis = DensityUtil.dip2px(context, 8F)
        pointTextSize = DensityUtil.sp2px(context, 12)
        chipTextSize = DensityUtil.sp2px(context, 14)
        taskUndoneColor = resources.getColor(R.color.color_default_img)
        taskDoneColor = resources.getColor(R.color.color_report_result_green)
        taskUndoneTextColor = resources.getColor(R.color.theme_grey_1)
        taskDoneTextColor = resources.getColor(R.color.white)
        chipTextColor = resources.getColor(R.color.color_purple)
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_gene_chip)
        bitmapSide = DensityUtil.dip2px(context, 16F)
        // Height of the whole drawing: circle diameter, then the gap, then the chip row. With
        // 10dp, 8dp and 16dp this is 44dp, so circles occupy y 0..20dp and the chip row 28..44dp.
        minHeight = pointRadiu * 2 + pointChipDis + bitmapSide
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w - paddingLeft - paddingRight
        viewHeight = h - paddingTop - paddingBottom
        // Centres the minHeight block vertically inside the padded area. onMeasure reports at
        // least minHeight plus vertical padding, so after a normal layout this offset is zero or
        // positive.
        translateY = (viewHeight - minHeight) / 2f + paddingTop
    }

    override fun onDraw(canvas: Canvas) {
        // After this translate, y = 0 is the top of the circles, and the bars are centred on y =
        // pointRadiu, the circles' centre line.
        canvas.translate(paddingLeft.toFloat(), translateY)
        // 设置未完成的进度条
        paint.color = taskUndoneColor
        canvas.drawRoundRect(
            RectF(
                0F,
                pointRadiu - progressHeight / 2F,
                viewWidth.toFloat(),
                pointRadiu + progressHeight / 2F
            ),
            progressHeight.toFloat(),
            progressHeight.toFloat(),
            paint
        )
        // With no list set, only the grey track is drawn.
        if (seriesList != null) {
            // Done length scales linearly: with a 600px content width, maxDay 30 and finishDay 10,
            // the green bar ends at 200px.
            var progressWidth = getDayPosition(finishDay)
            paint.color = taskDoneColor
            canvas.drawRoundRect(
                RectF(
                    0F,
                    pointRadiu - progressHeight / 2F,
                    progressWidth,
                    pointRadiu + progressHeight / 2F
                ),
                progressHeight.toFloat(),
                progressHeight.toFloat(),
                paint
            )
            seriesList?.forEach {
                // A missing or non-numeric days value becomes 0, so that entry is skipped
                // entirely.
                val day = it.days?.toIntOrNull() ?: 0
                if (day != 0) {
                    // Clamped so the whole circle stays inside the view. For example, day ==
                    // maxDay maps to viewWidth and is pulled back to viewWidth - pointRadiu.
                    val pointWidth = getDayPosition(day).coerceIn(
                        pointRadiu.toFloat(),
                        viewWidth.toFloat() - pointRadiu.toFloat()
                    )
                    drawCircleAndText(day, pointWidth, canvas)
                    // A null point is drawn as "+0 ".
                    drawChipValue(it.point ?: "0", pointWidth, canvas)
                }
            }
        }
    }

    /**
     * 画圆和文字
     * day :  圆中显示的天数
     * point :  圆心的横坐标
     */
    private fun drawCircleAndText(day: Int, point: Float, canvas: Canvas) {
        // 圆
        val isDone = finishDay >= day
        // The circle takes the done colour once finishDay reaches its day, so it matches the green
        // bar that ends at or past that position.
        paint.color = if (isDone) taskDoneColor else taskUndoneColor
        canvas.drawCircle(point, pointRadiu.toFloat(), pointRadiu.toFloat(), paint)
        // 文字
        paint.color = if (isDone) taskDoneTextColor else taskUndoneTextColor
        paint.textSize = pointTextSize.toFloat()
        val metrics = paint.fontMetrics
        // Ascent is negative and descent positive, so this is their difference. Adding half of it
        // to the centre line centres the digits: with ascent -11 and descent 3, the baseline sits
        // at pointRadiu + 4.
        val textHeight = abs(metrics.ascent + metrics.descent)
        canvas.drawText(
            day.toString(),
            point - paint.measureText(day.toString()) / 2f,
            pointRadiu + textHeight / 2f,
            paint
        )
    }

    /**
     * 画 chip 数值和图标
     */
    private fun drawChipValue(point: String, pointStart: Float, canvas: Canvas) {
        paint.color = chipTextColor
        paint.textSize = chipTextSize.toFloat()
        val metrics = paint.fontMetrics
        val textHeight = abs(metrics.ascent + metrics.descent)
        val text = "+$point "
        val textWidth = paint.measureText(text)
        // Centres the text-plus-icon group under the circle, then clamps it into the view. With
        // pointStart 590, textWidth 40, bitmapSide 48 and viewWidth 600, the offset 546 is clamped
        // to 512.
        val pointOffset = (pointStart - (textWidth + bitmapSide) / 2f).coerceIn(
            0f,
            viewWidth - textWidth - bitmapSide
        )
        // The baseline is placed so the text is vertically centred on the middle of the chip icon
        // row.
        canvas.drawText(
            text,
            pointOffset,
            pointRadiu * 2 + pointChipDis + bitmapSide / 2 + textHeight / 2f,
            paint
        )
        // chip
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        // The icon begins where the text ends. The trailing space in the text leaves the gap
        // between them.
        val right = pointOffset + textWidth
        val rectF = Rect(
            right.toInt(),
            pointRadiu * 2 + pointChipDis,
            (right + bitmapSide).toInt(),
            pointRadiu * 2 + pointChipDis + bitmapSide
        )
        // The whole bitmap is scaled into a bitmapSide square, whatever its own pixel size.
        canvas.drawBitmap(bitmap, rect, rectF, paint)
    }

    private fun getDayPosition(day: Int): Float {
        // Linear mapping of a day onto the content width, where maxDay is the right end.
        return (viewWidth * day).toFloat() / maxDay.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // For a non-exact width, the view asks for 300dp plus padding, and resolveSize caps that
        // at the spec size under AT_MOST.
        val width = if (widthSpecMode != MeasureSpec.EXACTLY) {
            // 不是精确模式
            View.resolveSize(DensityUtil.dip2px(context, 300F) + paddingLeft + paddingRight, widthMeasureSpec)
        } else {
            // 为精确模式
            widthSpecSize
        }
        // Unless the height is exact, the view uses its minimum height and ignores any larger
        // AT_MOST size. An exact height smaller than the minimum is also raised to the minimum.
        val height = if (heightSpecMode != MeasureSpec.EXACTLY || heightSpecSize < minHeight + paddingTop + paddingBottom) {
            // 不是精确模式或高度不足， 设置高度为最小高度
            minHeight + paddingTop + paddingBottom
        } else {
            // 为精确模式
            heightSpecSize
        }
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Only redraws and requests no new layout, since the measured size does not depend on this
     * data. maxDay is the divisor for every position, and finishDay decides the done colouring.
     */
    fun setSeriesList(finishDay: Int, maxDay: Int, seriesList: List<TaskListBean.TaskSeriesAwardsBean>?) {
        this.finishDay = finishDay
        this.maxDay = maxDay
        this.seriesList = seriesList
        invalidate()
    }
}
